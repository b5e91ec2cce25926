/*
 * Checks whether an int belongs to one of several fixed number sets, where each shared constant
 * picks its set through a selector int given at construction. isInRange switches first on that
 * selector and then on the number, and returns true only for members of the chosen set. The
 * message classes in this package pass these constants into their schema arrays. Editing a set
 * therefore changes the check for every schema array that references that constant.
 */
package unnamed;

// Each instance accepts its own fixed set of enum numbers.
final class EnumVerifier implements EnumValidator {

  /**
   * Selector fixed at construction. isInRange maps it to a set, and a selector with no case of its
   * own, such as 20, falls to the default set.
   */
  private final int value;

  /**
   * Private, so the VALIDATOR_ constants below are the only instances this class creates, each
   * with a distinct selector from 0 to 20.
   */
  private EnumVerifier(int value) {
    this.value = value;
  }

  /**
   * Each constant's suffix matches its selector: VALIDATOR_3 is built with 3 and so checks against
   * the case 3 set.
   */
  static final EnumValidator VALIDATOR_0  = new EnumVerifier(0);
  static final EnumValidator VALIDATOR_1  = new EnumVerifier(1);
  static final EnumValidator VALIDATOR_2  = new EnumVerifier(2);
  static final EnumValidator VALIDATOR_3  = new EnumVerifier(3);
  static final EnumValidator VALIDATOR_4  = new EnumVerifier(4);
  static final EnumValidator VALIDATOR_5  = new EnumVerifier(5);
  static final EnumValidator VALIDATOR_6  = new EnumVerifier(6);
  static final EnumValidator VALIDATOR_7  = new EnumVerifier(7);
  static final EnumValidator VALIDATOR_8  = new EnumVerifier(8);
  static final EnumValidator VALIDATOR_9  = new EnumVerifier(9);
  static final EnumValidator VALIDATOR_10 = new EnumVerifier(10);
  static final EnumValidator VALIDATOR_11 = new EnumVerifier(11);
  static final EnumValidator VALIDATOR_12 = new EnumVerifier(12);
  static final EnumValidator VALIDATOR_13 = new EnumVerifier(13);
  static final EnumValidator VALIDATOR_14 = new EnumVerifier(14);
  static final EnumValidator VALIDATOR_15 = new EnumVerifier(15);
  static final EnumValidator VALIDATOR_16 = new EnumVerifier(16);
  static final EnumValidator VALIDATOR_17 = new EnumVerifier(17);
  static final EnumValidator VALIDATOR_18 = new EnumVerifier(18);
  static final EnumValidator VALIDATOR_19 = new EnumVerifier(19);
  static final EnumValidator VALIDATOR_20 = new EnumVerifier(20);

  @Override
  public final boolean isInRange(int number) {
    // The outer switch picks the set and every inner branch returns. No set contains a negative
    // number, so any negative input returns false whatever the selector.
    switch (this.value) {
      case 0:
        switch (number) {
          case 1: case 2: case 3: case 17:
            return true;
          default:
            return false;
        }
      case 1:
        switch (number) {
          // Set 1 is set 0 plus 0 and 18. VALIDATOR_1.isInRange(0) is true, while
          // VALIDATOR_0.isInRange(0) is false.
          case 0: case 1: case 2: case 3: case 17: case 18:
            return true;
          default:
            return false;
        }
      case 2:
        switch (number) {
          case 1: case 2: case 33: case 34:
            return true;
          default:
            return false;
        }
      case 3:
        switch (number) {
          // Example: VALIDATOR_3.isInRange(50) returns true, but isInRange(4) returns false
          // because the set jumps from 3 to 49.
          case 1: case 2: case 3: case 49: case 50: case 51:
            return true;
          default:
            return false;
        }
      case 4:
        switch (number) {
          case 1: case 2: case 3:
            return true;
          default:
            return false;
        }
      case 5:
        switch (number) {
          case 1: case 2:
            return true;
          default:
            return false;
        }
      case 6:
        switch (number) {
          case 1: case 2: case 3: case 4: case 5:
            return true;
          default:
            return false;
        }
      case 7:
        switch (number) {
          case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 8: case 9:
            return true;
          default:
            return false;
        }
      case 8:
        switch (number) {
          // Sets need not be contiguous. VALIDATOR_8 accepts 17 through 28 plus 321 and 337 to
          // 339, so 29 and 336 both return false.
          case 17: case 18: case 19: case 20: case 21: case 22: case 23: case 24: case 25: case 26: case 27: case 28: case 321: case 337: case 338: case 339:
            return true;
          default:
            return false;
        }
      case 9:
        switch (number) {
          case 1: case 2: case 3: case 49: case 50:
            return true;
          default:
            return false;
        }
      case 10:
        switch (number) {
          case 1: case 2: case 3:
            return true;
          default:
            return false;
        }
      case 11:
        switch (number) {
          // Holds the ten multiples of 16 from 0 to 144, so 8 and 160 return false.
          case 0: case 16: case 32: case 48: case 64: case 80: case 96: case 112: case 128: case 144:
            return true;
          default:
            return false;
        }
      case 12:
        switch (number) {
          case 0: case 1: case 2: case 17: case 18: case 19: case 20: case 21: case 22: case 33: case 34: case 35:
            return true;
          default:
            return false;
        }
      case 13:
        switch (number) {
          // The largest set, with 27 values: 0, 17 to 30, and the scattered pairs and runs above
          // them up to 4642.
          case 0: case 17: case 18: case 19: case 20: case 21: case 22: case 23: case 24: case 25: case 26: case 27: case 28: case 29: case 30: case 273: case 274: case 275: case 276: case 289: case 290: case 321: case 322: case 401: case 402: case 4641: case 4642:
            return true;
          default:
            return false;
        }
      case 14:
        switch (number) {
          case 0: case 1: case 2: case 3:
            return true;
          default:
            return false;
        }
      case 15:
        switch (number) {
          case 0: case 1: case 2: case 3: case 4: case 17: case 18: case 19: case 20: case 21: case 22: case 65:
            return true;
          default:
            return false;
        }
      case 16:
        switch (number) {
          // Sets 16, 17 and the default are identical, each 0 to 5. Likewise sets 4 and 10 share 1
          // to 3, sets 5 and 19 share 1 and 2, and sets 14 and 18 share 0 to 3.
          case 0: case 1: case 2: case 3: case 4: case 5:
            return true;
          default:
            return false;
        }
      case 17:
        switch (number) {
          case 0: case 1: case 2: case 3: case 4: case 5:
            return true;
          default:
            return false;
        }
      case 18:
        switch (number) {
          case 0: case 1: case 2: case 3:
            return true;
          default:
            return false;
        }
      case 19:
        switch (number) {
          case 1: case 2:
            return true;
          default:
            return false;
        }
      // Reached by VALIDATOR_20, whose selector 20 has no case, and by any other unmatched
      // selector. It accepts 0 through 5.
      default:
        switch (number) {
          case 0: case 1: case 2: case 3: case 4: case 5:
            return true;
          default:
            return false;
        }
    }
  }
}

/*
 * Table of number checks. Each ValueCheck keeps an index fixed at construction, and a(number)
 * returns true when the number lies in the set that index selects. The instances are made once, as
 * CHECK_0 to CHECK_20, and a switches on the index to choose the set. Every fixed set except index
 * 6's is an unbroken run from 0 upward; index 15 defers to FaceTypeNames, and index 20 falls to
 * the default branch. The lambda verifiers bypass the table entirely.
 */
package unnamed;

// Each instance accepts the valid numbers of one enum, chosen by its index.
public final class ValueCheck implements fkh {
  /**
   * CHECK_0 and CHECK_1 lack the public modifier, so only code in package unnamed can reach them;
   * ImageMetadata2 passes both into its layout.
   */
  static final fkh CHECK_0 = new ValueCheck(0);
  static final fkh CHECK_1 = new ValueCheck(1);
  public static final fkh CHECK_2 = new ValueCheck(2);
  public static final fkh CHECK_3 = new ValueCheck(3);
  public static final fkh CHECK_4 = new ValueCheck(4);
  public static final fkh CHECK_5 = new ValueCheck(5);
  public static final fkh CHECK_6 = new ValueCheck(6);
  public static final fkh CHECK_7 = new ValueCheck(7);
  public static final fkh CHECK_8 = new ValueCheck(8);
  public static final fkh CHECK_9 = new ValueCheck(9);
  public static final fkh CHECK_10 = new ValueCheck(10);
  public static final fkh CHECK_11 = new ValueCheck(11);
  public static final fkh CHECK_12 = new ValueCheck(12);
  public static final fkh CHECK_13 = new ValueCheck(13);
  public static final fkh CHECK_14 = new ValueCheck(14);
  public static final fkh CHECK_15 = new ValueCheck(15);
  public static final fkh CHECK_16 = new ValueCheck(16);
  public static final fkh CHECK_17 = new ValueCheck(17);
  public static final fkh CHECK_18 = new ValueCheck(18);
  public static final fkh CHECK_19 = new ValueCheck(19);
  public static final fkh CHECK_20 = new ValueCheck(20);
  // Verifiers of enums that are not in the tree: they accept every number.
  public static final fkh FLAGS_VERIFIER = number -> true;
  public static final fkh HEIGHT_VERIFIER = number -> true;
  public static final fkh MODE_VERIFIER = number -> true;
  public static final fkh SESSION_STATE_VERIFIER = number -> true;
  /**
   * The index given to the private constructor, 0 to 20 for the constants here. It selects the
   * branch in a and is not itself a number to accept.
   */
  private final int value;

  private ValueCheck(int value) {
    this.value = value;
  }

  @Override
  public final boolean a(int number) {
    // Example: CHECK_9.a(4) reaches case 9 and returns true, while CHECK_9.a(5) returns false. No
    // fixed set accepts a negative number, so only index 15's result can vary for one.
    switch (value) {
      // Index 0 accepts 0, 1 and 2, the same set as indices 4, 5, 8 and 19.
      case 0:
        switch (number) {
          case 0: return true;
          case 1: return true;
          case 2: return true;
          default: return false;
        }
      // Indices 1 and 2 accept the same numbers, 0 through 5.
      case 1:
        switch (number) {
          case 0: return true;
          case 1: return true;
          case 2: return true;
          case 3: return true;
          case 4: return true;
          case 5: return true;
          default: return false;
        }
      case 2:
        switch (number) {
          case 0: return true;
          case 1: return true;
          case 2: return true;
          case 3: return true;
          case 4: return true;
          case 5: return true;
          default: return false;
        }
      case 3:
        switch (number) {
          case 0: return true;
          case 1: return true;
          case 2: return true;
          case 3: return true;
          default: return false;
        }
      case 4:
        switch (number) {
          case 0: return true;
          case 1: return true;
          case 2: return true;
          default: return false;
        }
      case 5:
        switch (number) {
          case 0: return true;
          case 1: return true;
          case 2: return true;
          default: return false;
        }
      // Index 6 is the one fixed set that excludes 0: CHECK_6.a(0) is false, and it accepts only
      // 1, 2 and 3.
      case 6:
        switch (number) {
          case 1: return true;
          case 2: return true;
          case 3: return true;
          default: return false;
        }
      case 7:
        switch (number) {
          case 0: return true;
          case 1: return true;
          default: return false;
        }
      case 8:
        switch (number) {
          case 0: return true;
          case 1: return true;
          case 2: return true;
          default: return false;
        }
      case 9:
        switch (number) {
          case 0: return true;
          case 1: return true;
          case 2: return true;
          case 3: return true;
          case 4: return true;
          default: return false;
        }
      case 10:
        switch (number) {
          case 0: return true;
          case 1: return true;
          default: return false;
        }
      case 11:
        switch (number) {
          case 0: return true;
          case 1: return true;
          case 2: return true;
          case 3: return true;
          default: return false;
        }
      case 12:
        switch (number) {
          case 0: return true;
          case 1: return true;
          default: return false;
        }
      case 13:
        switch (number) {
          case 0: return true;
          case 1: return true;
          case 2: return true;
          case 3: return true;
          case 4: return true;
          default: return false;
        }
      case 14:
        switch (number) {
          case 0: return true;
          case 1: return true;
          default: return false;
        }
      // Index 15 has no fixed set; a number passes only when FaceTypeNames.fromNumber returns
      // something other than 0 for it.
      case 15:
        return FaceTypeNames.fromNumber(number) != 0;
      case 16:
        switch (number) {
          case 0: return true;
          case 1: return true;
          case 2: return true;
          case 3: return true;
          default: return false;
        }
      // Index 17 accepts the widest fixed range, 0 through 7, so CHECK_17.a(7) is true and
      // CHECK_17.a(8) is false.
      case 17:
        switch (number) {
          case 0: return true;
          case 1: return true;
          case 2: return true;
          case 3: return true;
          case 4: return true;
          case 5: return true;
          case 6: return true;
          case 7: return true;
          default: return false;
        }
      case 18:
        switch (number) {
          case 0: return true;
          case 1: return true;
          case 2: return true;
          case 3: return true;
          default: return false;
        }
      case 19:
        switch (number) {
          case 0: return true;
          case 1: return true;
          case 2: return true;
          default: return false;
        }
      // The default branch serves CHECK_20, the one constant whose index has no case of its own,
      // and accepts 0 through 3. A new index above 20 added without its own case would also land
      // here.
      default:
        switch (number) {
          case 0: return true;
          case 1: return true;
          case 2: return true;
          case 3: return true;
          default: return false;
        }
    }
  }
}

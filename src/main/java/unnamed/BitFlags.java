/*
 * Holds a byte of bit flags; the two setters OR in the values 4 and 8 without clearing other bits.
 */
package unnamed;

public final class BitFlags
{

    public byte bits;
    public boolean initialized;

    public final void setFlagFour()
    {
        bits |= 4;
    }

    public final void setFlagEight()
    {
        bits |= 8;
    }
}

/*
 * Defines an abstract parcelable rule made of a URL, a scheme, four int fields, flags, a string
 * list and extras. createDefault presets a builder for it. writeToParcel sends the fields in a
 * fixed order that the reading side must follow, and extras are left out of the parcel. toString
 * gives a compact summary.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class UrlRule
implements Parcelable
{

    public static final Parcelable.Creator<UrlRule> CREATOR = new IndexedCreator(7);


    /**
     * Returns a builder with a null scheme, every int field set to 0 and empty extras; the URL and
     * the values are not touched here.
     */
    public static UrlRuleBuilder createDefault()
    {
        final UrlRuleBuilder builder = new UrlRuleBuilder();
        builder.scheme = null;
        builder.setConstant(0);
        builder.setTarget(0);
        builder.setOffset(0);
        builder.setSource(0);
        builder.setFlags(0);
        builder.setExtras(NoExtras.EMPTY);
        return builder;
    }

    public abstract NoExtras getExtras();
    public abstract FrozenList getValues();
    public abstract String getUrl();
    public abstract String getScheme();
    public abstract int getFlags();
    public abstract int getTarget();
    public abstract int getOffset();
    public abstract int getSource();
    public abstract int getConstant();


    @Override
    public final int describeContents()
    {
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags)
    {
        // The write order is the wire format: url, scheme, constant, target, offset, source,
        // flags, then the values as a string list.
        dest.writeString(getUrl());
        dest.writeString(getScheme());
        dest.writeInt(getConstant());
        dest.writeInt(getTarget());
        dest.writeInt(getOffset());
        dest.writeInt(getSource());
        dest.writeInt(getFlags());
        dest.writeStringList(getValues());
    }

    @Override
    public String toString()
    {
        final DescriptionBuilder helper = ObjectHelpers.toStringHelper("");
        // Null fields such as a missing scheme are omitted from the output, the four ints are
        // shown together under "const", and extras appear only as their entry count.
        helper.skipNulls();
        helper.add("url", getUrl());
        helper.add("const", SuperpackUtil.formatConstants(getConstant(), getTarget(), getOffset(), getSource()));
        helper.add("flags", SuperpackUtil.formatFlags(getFlags()));
        helper.add("scheme", getScheme());
        helper.add("val", getValues());
        helper.addNumber("extras", getExtras().entries().size());
        return helper.toString();
    }

}

package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.ContactsContract;

/** Opens an app with the text: 0 write an e-mail, 1 add an event, 2 add a contact, 3 open a link, 4 write a message. */
public final class LinkAction extends ActivityAction {
    private final String text;
    private final int kind;
    private final String body;

    public LinkAction(ActionHelper helper, String text, int kind) {
        this(helper, text, kind, null);
    }

    public LinkAction(ActionHelper helper, String text, int kind, String body) {
        super(helper);
        this.text = text;
        this.kind = kind;
        this.body = body;
    }

    @Override
    public Intent getIntent() {
        switch (kind) {
            case 0:
                return new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", text, null));
            case 1:
                return new Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
                    .putExtra(CalendarContract.Events.TITLE, text);
            case 2:
                return new Intent(ContactsContract.Intents.Insert.ACTION)
                    .setType(ContactsContract.RawContacts.CONTENT_TYPE)
                    .putExtra(ContactsContract.Intents.Insert.NAME, text);
            case 3:
                Uri uri = Uri.parse(text);
                return new Intent(Intent.ACTION_VIEW, uri.getScheme() == null ? Uri.parse("http://" + text) : uri);
            default:
                Intent sms = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("smsto", text, null));
                return body == null ? sms : sms.putExtra("sms_body", body);
        }
    }
}

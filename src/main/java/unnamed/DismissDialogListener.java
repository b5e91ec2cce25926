/*
 * Stateless dialog click listeners, one shared constant per action code, with the behaviour chosen
 * by actionType. Code 1 dismisses the dialog, and so does code 6. Every other code returns without
 * touching the dialog.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    /**
     * The only state is the final actionType, so one constant can serve any number of dialogs at
     * once.
     */
    public static final DismissDialogListener ignoreType9 = new DismissDialogListener(9);
    public static final DismissDialogListener ignoreType8 = new DismissDialogListener(8);
    public static final DismissDialogListener ignoreType7 = new DismissDialogListener(7);
    public static final DismissDialogListener ignoreType3 = new DismissDialogListener(3);
    /** Cancel of a warning or a confirmation: the dialog closes on its own. */
    public static final DismissDialogListener ignoreWarning = new DismissDialogListener(4);
    public static final DismissDialogListener ignoreType2 = new DismissDialogListener(2);
    public static final DismissDialogListener dismissAction = new DismissDialogListener(1);
    public static final DismissDialogListener noOpDefault = new DismissDialogListener(0);
    private final int actionType;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Code 6 calls dismiss and then falls through to the return shared by codes 2 to 5.
        switch (this.actionType) {
            case 0:
                break;
            case 1:
                // Dismiss
                dialog.dismiss();
                break;
            case 6:
                dialog.dismiss();
            case 2:
            case 3:
            case 4:
            case 5:
                return;
            case 7: {
                int state = Lifecycle2.dialogState;
                return;
            }
            case 8: {
                int state = Lifecycle2.dialogState;
                return;
            }
            case 9: {
                int state = Lifecycle2.dialogState;
                return;
            }
            default:
                return;
        }
    }

    /**
     * Any int is accepted. Codes outside 0 to 9 reach the default branch and do nothing.
     */
    public DismissDialogListener(int actionType) {
        this.actionType = actionType;
    }
}

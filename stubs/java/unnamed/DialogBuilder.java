// Stand-in for the support library's AlertDialog.Builder: collects title, message, buttons and listeners, and builds the framework dialog from them.
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

public class DialogBuilder implements cs {
    private final Context context;
    private CharSequence title;
    private CharSequence message;
    private boolean cancelable = true;
    private DialogInterface.OnKeyListener keyListener;
    private CharSequence positiveText;
    private DialogInterface.OnClickListener positiveListener;
    private CharSequence negativeText;
    private DialogInterface.OnClickListener negativeListener;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public DialogBuilder setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public DialogBuilder setTitle(int titleId) {
        return setTitle(context.getText(titleId));
    }

    public DialogBuilder setTitleRes(int titleId) {
        return setTitle(titleId);
    }

    public DialogBuilder setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public DialogBuilder setMessage(int messageId) {
        return setMessage(context.getText(messageId));
    }

    public DialogBuilder setMessageRes(int messageId) {
        return setMessage(messageId);
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public DialogBuilder setOnKeyListener(DialogInterface.OnKeyListener keyListener) {
        this.keyListener = keyListener;
        return this;
    }

    public DialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        positiveText = context.getText(textId);
        positiveListener = listener;
        return this;
    }

    public DialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        negativeText = context.getText(textId);
        negativeListener = listener;
        return this;
    }

    public AlertDialog create() {
        AlertDialog dialog = new AlertDialog(context);
        if (title != null) {
            dialog.setTitle(title);
        }
        if (message != null) {
            dialog.setMessage(message);
        }
        if (positiveText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveText, positiveListener);
        }
        if (negativeText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeText, negativeListener);
        }
        dialog.setCancelable(cancelable);
        if (keyListener != null) {
            dialog.setOnKeyListener(keyListener);
        }
        return dialog;
    }

    @Override
    public cs j(CharSequence title) {
        return setTitle(title);
    }

    @Override
    public cs f(CharSequence message) {
        return setMessage(message);
    }

    @Override
    public cs d(boolean cancelable) {
        return setCancelable(cancelable);
    }

    @Override
    public cs h(int textId, DialogInterface.OnClickListener listener) {
        return setPositiveButton(textId, listener);
    }

    @Override
    public cs g(int textId, DialogInterface.OnClickListener listener) {
        return setNegativeButton(textId, listener);
    }

    @Override
    public AlertDialog b() {
        return create();
    }
}

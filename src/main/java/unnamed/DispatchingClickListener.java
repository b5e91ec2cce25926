/*
 * Click listener that serves many widgets and controllers. The kind chosen at construction selects
 * one case in onClick, and target is cast to the type that case expects. The cases cover survey
 * prompts, AR install screens, dialog buttons, clearing text, nudge popups and taps, camera
 * switching, tooltips and AR text creation. Any kind without its own case calls onUpdate on an
 * OrnamentLayout's session state. Each constructor only stores the kind and target, so a kind
 * paired with the wrong target type fails with ClassCastException on the first click.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.app.AlertController;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.android.libraries.hats20.SurveyPromptActivity;
import com.google.ar.core.InstallActivity;
import com.google.ar.core.exceptions.UnavailableUserDeclinedInstallationException;
import com.google.vr.apps.ornament.app.ui.NudgeView;
import com.google.vr.apps.ornament.app.ui.OrnamentLayout;
import com.google.vr.apps.ornament.app.ui.suggest.SuggestButton;

public final class DispatchingClickListener implements View.OnClickListener {
    // Selects which click action runs against the target.
    private final int kind;
    /**
     * Cast in onClick to the type that the current kind expects.
     */
    final Object target;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 18:
                // Opens the popup to the right of the suggest button, level with its top: a button
                // at screen position (100, 400) that is 80 wide puts the popup at (180, 400).
                final NudgeController nudgeController = (NudgeController) target;
                View rootView = nudgeController.suggestButton.getRootView();
                int[] iArr = new int[2];
                nudgeController.suggestButton.getLocationOnScreen(iArr);
                nudgeController.popup.showAtLocation(rootView, 0, iArr[0] + nudgeController.suggestButton.getWidth(), iArr[1]);
                break;
            case 12:
                // Finishes the install activity with a failure, as if the user had declined
                // installation.
                UnavailableUserDeclinedInstallationException declined = new UnavailableUserDeclinedInstallationException();
                ((InstallActivity) target).finishWithFailure(declined);
                break;
            case 13:
                ((InstallActivity) target).animateToSpinner();
                ((InstallActivity) target).startInstaller();
                break;
            case 1:
                final AlertController alertController = (AlertController) target;
                Message buttonMessage;
                Message obtain;
                // Picks the message stored for the clicked view: i for g, l for j, or o for m.
                // Message.obtain copies it, so the stored message can be sent again on a later
                // click.
                if (view == alertController.g && (buttonMessage = alertController.i) != null) {
                    obtain = Message.obtain(buttonMessage);
                } else if (view == alertController.j) {
                    Message otherMessage = alertController.l;
                    if (otherMessage != null) {
                        obtain = Message.obtain(otherMessage);
                    } else {
                        Button thirdButton = alertController.m;
                        obtain = null;
                    }
                } else {
                    Button thirdButton = alertController.m;
                    obtain = view == thirdButton && alertController.o != null ? Message.obtain(alertController.o) : null;
                }
                // Nothing is sent here when the view matched none of these or its message is
                // unset.
                if (obtain != null) {
                    obtain.sendToTarget();
                }
                final AlertController alertController2 = (AlertController) target;
                // Whichever button was clicked, handler D also gets message 1 with b.
                alertController2.D.obtainMessage(1, alertController2.b).sendToTarget();
                break;
            case 10:
                ((EditText) target).setText("");
                break;
            case 9:
                ((bwh) target).a();
                break;
            case 14:
                FuncamUiController funcamUiController = (FuncamUiController) target;
                // Switches at once if no confirmation is needed or no sticker would be lost.
                // Otherwise it asks first and switches only on OK.
                if (!funcamUiController.deviceState.get().confirmCameraSwitch() || funcamUiController.captureRequester.getAssetCount() == 0) {
                    funcamUiController.toggleCameraFacing();
                    return;
                }
                // Builds the confirmation dialog, with OK bound to DialogClickListener kind 6 on
                // the controller and Cancel bound to DismissDialogListener kind 4.
                cs createDialogBuilder = ServiceUtils.createDialogBuilder(funcamUiController.activity);
                createDialogBuilder.f(funcamUiController.activity.getString(2132017722));
                createDialogBuilder.h(android.R.string.ok, new DialogClickListener(funcamUiController, 6));
                createDialogBuilder.g(android.R.string.cancel, new DismissDialogListener(4));
                createDialogBuilder.d(true);
                createDialogBuilder.b().show();
                break;
            case 8:
                ((CheckBox) target).performClick();
                break;
            case 0:
                ((eg) target).f();
                break;
            case 17:
                // A view scaled to 0.75 or less, such as 0.5, is ignored. At full scale 1.0 it is
                // stored as overlayView and handed on, so the view must be a SuggestButton.
                if (view.getScaleX() <= 0.75f) {
                    return;
                }
                FuncamUiController funcamUiController2 = (FuncamUiController) target;
                funcamUiController2.overlayView = view;
                funcamUiController2.onSuggestionClicked((SuggestButton) funcamUiController2.overlayView);
                break;
            case 5:
                ((SurveyPromptActivity) target).r();
                break;
            case 6:
                SurveyPromptActivity surveyPromptActivity = (SurveyPromptActivity) target;
                // Calls u with "o" and then q before finishing the activity.
                surveyPromptActivity.u("o");
                ((SurveyPromptActivity) target).q();
                ((SurveyPromptActivity) target).finish();
                break;
            case 7:
                ((SurveyPromptActivity) target).startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((SurveyPromptActivity) target).m)));
                ((SurveyPromptActivity) target).finish();
                break;
            case 11:
                ((EditText) target).setText("");
                break;
            case 19:
                NudgeController nudgeController2 = (NudgeController) target;
                // The tap is logged and applied only when flagged is set; the onboarding tooltip
                // is marked shown either way.
                if (nudgeController2.flagged) {
                    // cuk.y receives whether the selected asset's e() holds and whether the tapped
                    // view is a NudgeView, before the view is cast.
                    cuk.y(nudgeController2.selection.getSelectedAsset().e());
                    cuk.y(view instanceof NudgeView);
                    final NudgeView nudgeView = (NudgeView) view;
                    Bundle bundle = new Bundle();
                    bundle.putString("nudge_name", nudgeView.text);
                    // recording_active is 1 while the config reports recording and 0 otherwise.
                    bundle.putLong("recording_active", true != ((NudgeController) target).config.isRecording() ? 0 : 1);
                    ((NudgeController) target).flags.logEvent("sticker_user_tapped_nudge", bundle);
                    ((NudgeController) target).preferences.onReset();
                    final SurveyEventSink surveyEventSink = ((NudgeController) target).preferences;
                    final ProtoBuilder eventBuilder = surveyEventSink.getEventBuilder();
                    fjw interactionBuilder = PlaymojiInteractionEvent.DEFAULT_INSTANCE.n();
                    // Before a field is written, q runs and c is cleared whenever c is set; the
                    // same step guards each later write to a builder's message b.
                    if (interactionBuilder.c) {
                        interactionBuilder.q();
                        interactionBuilder.c = false;
                    }
                    ((PlaymojiInteractionEvent) interactionBuilder.b).count = AssetIds.toInt(6);
                    String str = nudgeView.text;
                    PlaymojiInteractionEvent interaction = (PlaymojiInteractionEvent) interactionBuilder.b;
                    // getClass on a null nudge text throws NullPointerException before the name is
                    // stored.
                    str.getClass();
                    interaction.emojiName = str;
                    boolean recording = ((NudgeController) target).config.isRecording();
                    if (interactionBuilder.c) {
                        interactionBuilder.q();
                        interactionBuilder.c = false;
                    }
                    ((PlaymojiInteractionEvent) interactionBuilder.b).isAnimated = recording;
                    if (eventBuilder.c) {
                        eventBuilder.q();
                        eventBuilder.c = false;
                    }
                    OrnamentEvent event = (OrnamentEvent) eventBuilder.b;
                    PlaymojiInteractionEvent builtInteraction = (PlaymojiInteractionEvent) interactionBuilder.n();
                    OrnamentEvent defaultEvent = OrnamentEvent.DEFAULT_INSTANCE;
                    builtInteraction.getClass();
                    // The built interaction goes into the event as case 11, and the sink then
                    // receives the builder with code 18.
                    event.event = builtInteraction;
                    event.eventCase = 11;
                    surveyEventSink.onEventStarted(eventBuilder, 18);
                    String.format("nudgeViewClickListener %s", Long.valueOf(nudgeView.timestamp));
                    ((SceneAsset) ((NudgeController) target).selection.getSelectedAsset().b()).setTimestamp(nudgeView.timestamp);
                }
                ((NudgeController) target).onboarding.markShown("funcam_tooltip_nudges_onboarding");
                break;
            case 2:
                ((Toolbar) target).h();
                break;
            case 15:
                FuncamUiController funcamUiController3 = (FuncamUiController) target;
                // The AR text tooltip is marked as seen before any asset is made, even when no
                // style is selected.
                funcamUiController3.viewTracker.markShown("funcam_tooltip_ar_text_onboarding");
                BubbleTextPanel bubbleTextPanel = funcamUiController3.panelController;
                // The new asset is tagged as created by a tap on the AR text icon.
                LoggingContext loggingContext = LoggingContexts.create(InteractionType2.TAP_ICON, UiOriginNames.AR_TEXT, 0);
                AssetDescription assetDescription = bubbleTextPanel.selectedStyle;
                // With no selected style nothing is created and the click ends here.
                if (assetDescription != null) {
                    final SceneInterface sceneInterface = bubbleTextPanel.bubbleModel;
                    ValueBuilder newBuilder = CreateAssetParameters.newBuilder();
                    newBuilder.setAssetDescription(assetDescription);
                    newBuilder.setAsset(loggingContext);
                    // The asset is created asynchronously; DispatchingFutureCallback kind 4 on the
                    // panel handles the result on the main executor.
                    dkd.G(sceneInterface.createAsset(newBuilder.buildHandler()), new DispatchingFutureCallback(bubbleTextPanel, 4), bubbleTextPanel.taskRunner.mainExecutor);
                    // currentStyle is updated as soon as the request is made, not when it
                    // completes.
                    bubbleTextPanel.currentStyle = bubbleTextPanel.selectedStyle;
                    break;
                } else {
                    return;
                }
            case 16:
                FuncamUiController funcamUiController4 = (FuncamUiController) target;
                funcamUiController4.viewTracker.markStickerShown();
                // markStickerShown runs a second time when the device has a second tooltip.
                if (funcamUiController4.deviceState.get().hasSecondTooltip()) {
                    funcamUiController4.viewTracker.markStickerShown();
                }
                // The camera controller is hidden after the tooltips are marked.
                funcamUiController4.cameraController.hide();
                break;
            case 3:
                ((btk) target).d();
                ((btk) target).a.dismissAllowingStateLoss();
                break;
            case 4:
                ((btk) target).d();
                ((btk) target).a.dismissAllowingStateLoss();
                break;
            default:
                ((OrnamentLayout) target).sessionState.onUpdate();
                break;
        }
    }

    /**
     * Each constructor stores the kind with its target; the kind must name a case that casts
     * target to this parameter's type, such as 2 for a Toolbar.
     */
    public DispatchingClickListener(Toolbar toolbar, int kind) {
        this.kind = kind;
        target = toolbar;
    }

    public DispatchingClickListener(AlertController controller, int kind) {
        this.kind = kind;
        target = controller;
    }

    public DispatchingClickListener(CheckBox box, int kind) {
        this.kind = kind;
        target = box;
    }

    public DispatchingClickListener(EditText editText, int kind) {
        this.kind = kind;
        target = editText;
    }

    public DispatchingClickListener(btk dialog, int kind) {
        this.kind = kind;
        target = dialog;
    }

    public DispatchingClickListener(bwh listener, int kind) {
        this.kind = kind;
        target = listener;
    }

    public DispatchingClickListener(SurveyPromptActivity activity, int kind) {
        this.kind = kind;
        target = activity;
    }

    public DispatchingClickListener(InstallActivity activity, int kind) {
        this.kind = kind;
        target = activity;
    }

    public DispatchingClickListener(OrnamentLayout layout, int kind) {
        this.kind = kind;
        target = layout;
    }

    public DispatchingClickListener(eg owner, int kind) {
        this.kind = kind;
        target = owner;
    }

    public DispatchingClickListener(FuncamUiController controller, int kind) {
        this.kind = kind;
        target = controller;
    }

    // The byte[] parameter only selects this overload.
    public DispatchingClickListener(FuncamUiController controller, int kind, byte[] marker) {
        this.kind = kind;
        target = controller;
    }

    public DispatchingClickListener(NudgeController controller, int kind) {
        this.kind = kind;
        target = controller;
    }

    // The byte[] parameter only selects this overload.
    public DispatchingClickListener(NudgeController controller, int kind, byte[] marker) {
        this.kind = kind;
        target = controller;
    }
}

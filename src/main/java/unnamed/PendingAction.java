/*
 * Runnable that defers one int-valued call to one of four kinds of target, chosen by actionType.
 * It can show a toast, signal an animation callback, release an animated texture through a session
 * function, or report a stream opening or closing. The constructors store target and value
 * unchecked, and run() casts target according to actionType.
 */
package unnamed;

import android.widget.Toast;

public final class PendingAction implements Runnable {
   // selects which kind of target run() works on
   private final int actionType;
   public final Object target;
   public final int value;

   @Override
   public final void run()
   {
      switch(this.actionType) {
      case 0:
         {
            Object target = this.target;
            int value = this.value;
            // value is passed as the toast's text resource id, and duration 1 is
            // Toast.LENGTH_LONG.
            Toast.makeText(((CameraCaptureMixin) target).activity, value, 1).show();
            return;
         }
      case 1:
         {
            Object target = this.target;
            int value = this.value;
            ((AnimationCallback) target).onAnimationEvent(value);
            return;
         }
      case 2:
         {
            Object target = this.target;
            int value = this.value;
            ((OrnamentSession)((Delegate) target).target).functionBinder.invoke("ornament.DeallocateAnimatedTexture", value);
            return;
         }
      case 3:
         ((AbstractStream)this.target).callback.onOpened(this.value);
         return;
      // Any actionType other than 0 to 3 is treated as a close. The constructor used must match
      // actionType, since a mismatch fails here with ClassCastException.
      default:
         ((AbstractStream)this.target).callback.onClosed(this.value);
      }
   }

   public PendingAction(AnimationCallback callback, int value, int actionType)
   {
      super();
      this.actionType = actionType;
      this.target = callback;
      this.value = value;
   }

   public PendingAction(CameraCaptureMixin mixin, int value, int actionType)
   {
      super();
      this.actionType = actionType;
      this.target = mixin;
      this.value = value;
   }

   public PendingAction(AbstractStream stream, int value, int actionType)
   {
      super();
      this.actionType = actionType;
      this.target = stream;
      this.value = value;
   }

   // the byte arrays only set this overload apart
   public PendingAction(Delegate delegate, int value, int actionType, byte[] overloadMarker, byte[] overloadMarker2)
   {
      super();
      this.actionType = actionType;
      this.target = delegate;
      this.value = value;
   }
}

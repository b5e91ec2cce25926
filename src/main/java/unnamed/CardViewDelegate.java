package unnamed;

import androidx.cardview.widget.CardView;

public final class CardViewDelegate
{
    public Object extraData;
    public final Object view;

    /**
     * Stores the requested padding in d, then passes each side plus the matching side of c to
     * CardView.b; left 4 with c.left 2 gives 6.
     */
    public final void updateContentPadding(int left, int top, int right, int bottom)
    {
        ((CardView)this.view).d.set(left, top, right, bottom);
        CardView view = (CardView)this.view;
        CardView.b(view,
                left + view.c.left,
                top + ((CardView)this.view).c.top,
                right + ((CardView)this.view).c.right,
                bottom + ((CardView)this.view).c.bottom);
    }

    public CardViewDelegate(CardView view)
    {
        this.view = view;
    }

    public CardViewDelegate(ScreenTrackingHelper screenHelper)
    {
        this.view = screenHelper;
    }

    public final boolean useCompatPadding()
    {
        return ((CardView)this.view).b;
    }

    public final boolean preventCornerOverlap()
    {
        return ((CardView)this.view).a;
    }
}

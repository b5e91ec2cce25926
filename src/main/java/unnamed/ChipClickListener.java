package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.vr.apps.ornament.shopping.ui.ProductCard;
import com.google.vr.apps.ornament.shopping.ui.ShoppingMenu;

/** A product card's tap: the card's product becomes the selected one, and the menu's listener is told. */
public final class ChipClickListener implements View.OnClickListener {
    private final ShoppingMenu menu;

    public ChipClickListener(ShoppingMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        ProductCard card = (ProductCard) view;
        ViewGroup cards = (ViewGroup) card.getParent();
        for (int i = 0; i < cards.getChildCount(); i++) {
            cards.getChildAt(i).setSelected(cards.getChildAt(i) == card);
        }
        menu.selectedProduct = card.product;
        menu.listener.onProductSelected(card.product);
    }
}

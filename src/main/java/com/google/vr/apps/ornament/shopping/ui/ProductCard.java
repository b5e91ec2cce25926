/*
 * Inflates a card for one product, fills in its title and description, and starts loading the
 * product's image with a placeholder drawable. create is what wires up the views. The constructors
 * only serve inflation, so a card built directly has null views and no product.
 */
package com.google.vr.apps.ornament.shopping.ui;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.vr.apps.ornament.R;

import unnamed.ImageLoader;
import unnamed.ImageRequestOptions;
import unnamed.Product;

/**
 * A card view displaying a product's title, description and image.
 */
public class ProductCard extends CardView {
  private static final String logTag = "ArShopping." + ProductCard.class.getSimpleName();

  /**
   * These options are built once and shared by every card, and the only option set is the
   * placeholder resource.
   */
  private static final ImageRequestOptions placeholderOptions =
      (ImageRequestOptions) new ImageRequestOptions<>((byte) 0).setPlaceholder(R.drawable.product_placeholder);

  public Product product;

  private TextView titleText;
  private TextView descriptionText;
  private ImageView imageView;

  public static ProductCard create(
      Context context,
      Product product,
      ViewGroup container) {
    LayoutInflater inflater = LayoutInflater.from(context);
    // Passing the container with attachToRoot false gives the card that container's layout params
    // without adding it, so the caller must add the card itself. The layout's root must be a
    // ProductCard for the cast to succeed.
    ProductCard card = (ProductCard) inflater.inflate(R.layout.product_card, container,
        false);
    card.product = product;

    // The layout must contain these three ids, because the text and image calls below dereference
    // the views.
    card.titleText = (TextView) card.findViewById(R.id.card_title);
    card.descriptionText = (TextView) card.findViewById(R.id.card_description);
    card.imageView = (ImageView) card.findViewById(R.id.card_image);

    card.titleText.setText(product.getTitle());
    card.descriptionText.setText(product.getDescription());

    // Clear any previous image before loading the new one.
    card.imageView.setImageDrawable(null);

    // The URI comes from card.product, which was assigned just above, and the placeholder shows
    // until the image arrives.
    Uri imageUri = card.product.getImageUri();
    ImageLoader.with(card).load(imageUri).apply(placeholderOptions).into(card.imageView);
    return card;
  }

  public ProductCard(Context context) {
    super(context);
  }

  public ProductCard(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}

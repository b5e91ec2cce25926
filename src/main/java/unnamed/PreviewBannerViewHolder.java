/*
 * Binds a preview pack's banner row. It fills the title and a sticker-count subtitle from the
 * section, loads the collection's banner image into the icon view, and wires the two buttons. The
 * image request manager depends on where the view sits: a fragment found by walking up from the
 * icon view to the activity's content view, else the activity, else the application context. The
 * primary button gets a StickerAction for the first available sticker and is hidden when none is
 * available. The secondary button gets a CollectionAction for the whole collection.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.google.vr.apps.ornament.app.ui.playmojibanner.PreviewBanner;

import java.util.Iterator;

public final class PreviewBannerViewHolder extends kw {

  private final PreviewBanner banner;
  public final CategoryBrowserController adapter;

  @Override
  public final void bind(ListEntry entry, int position, AssetDescription selectedStickerAsset) {
    Category category = entry.section;
    cuk.n(category);
    Optional categoryDescription = category.getDescription();
    cuk.y(categoryDescription.e());
    PreviewBanner banner = this.banner;
    String name = (String) categoryDescription.b();
    int numStickers = category.getStickers().size();
    banner.titleView.setText(name);
    // The subtitle counts every sticker in the section, not just the available ones, so 12
    // stickers with 3 available still reads 12.
    banner.subtitleView.setText(banner.getContext().getString(2132017648, new Object[]{Integer.valueOf(numStickers)}));
    int CATEGORY_TAB_INDEX = CategoryBrowserController.DEFAULT_INDEX;
    StickerDescription sticker = null;
    // Takes the first sticker whose asset is available. If none is, sticker stays null and the
    // primary button is hidden below.
    Iterator iterator = category.getStickers().iterator();
    while (true) {
      if (!iterator.hasNext()) {
        break;
      }
      StickerDescription next = (StickerDescription) iterator.next();
      if (next.asset.isAvailable()) {
        sticker = next;
        break;
      }
    }
    final CollectionDescription collection = (CollectionDescription) category.getIcon().d();
    cuk.n(collection);
    ImageView imageView = this.banner.iconView;
    String imageUrl = collection.images.previewBannerFile;
    cuk.n(imageUrl);
    // Pick the request manager of the fragment or activity that hosts the view
    aug retriever = ajv.d(imageView.getContext());
    ako requestManager;
    // When awl.n() holds, the application context's request manager is used and no fragment lookup
    // happens.
    if (awl.n()) {
      requestManager = retriever.d(imageView.getContext().getApplicationContext());
    } else {
      cf.e(imageView);
      cf.i(imageView.getContext(), "Unable to obtain a request manager for a view without a Context");
      // A context with no Activity behind it also falls back to the application context.
      Activity activity = aug.a(imageView.getContext());
      if (activity != null) {
        if (activity instanceof ar) {
          ar fragmentActivity = (ar) activity;
          // The view-to-fragment map is cleared before it is filled and again after the walk, so
          // entries from one lookup never carry into the next bind.
          retriever.c.clear();
          aug.j(fragmentActivity.a().i(), retriever.c);
          View content = fragmentActivity.findViewById(android.R.id.content);
          ap supportFragment = null;
          // Starting at the image view itself, the first view found as a key in retriever.c
          // decides the fragment. The walk ends with null on reaching the content view or a parent
          // that is not a View.
          for (View current = imageView; !current.equals(content); current = (View) current.getParent()) {
            supportFragment = (ap) retriever.c.get(current);
            if (supportFragment != null || !(current.getParent() instanceof View)) {
              break;
            }
          }
          retriever.c.clear();
          if (supportFragment != null) {
            cf.i(supportFragment.p(),
                "You cannot start a load on a fragment before it is attached or after it is destroyed");
            if (awl.n()) {
              requestManager = retriever.d(supportFragment.p().getApplicationContext());
            } else {
              if (supportFragment.getActivity() != null) {
                retriever.e.a(supportFragment.getActivity());
              }
              bj fragmentManager = supportFragment.u();
              Context context = supportFragment.p();
              if (retriever.k()) {
                ajv glide = ajv.b(context.getApplicationContext());
                requestManager = retriever.f.f(context, glide, supportFragment.aa, supportFragment.V());
              } else {
                requestManager = retriever.f(context, fragmentManager, supportFragment, supportFragment.V());
              }
            }
          } else {
            // With no fragment found, the activity's own request manager is used.
            requestManager = retriever.e(fragmentActivity);
          }
        } else {
          retriever.d.clear();
          retriever.i(activity.getFragmentManager(), retriever.d);
          View content = activity.findViewById(android.R.id.content);
          Fragment fragment = null;
          for (View current = imageView; !current.equals(content); current = (View) current.getParent()) {
            fragment = (Fragment) retriever.d.get(current);
            if (fragment != null || !(current.getParent() instanceof View)) {
              break;
            }
          }
          retriever.d.clear();
          if (fragment == null) {
            requestManager = retriever.c(activity);
          } else {
            // A framework fragment that is not attached to an activity raises an exception instead
            // of falling back.
            if (fragment.getActivity() == null) {
              throw new IllegalArgumentException("You cannot start a load on a fragment before it is attached");
            }
            if (!awl.n()) {
              if (fragment.getActivity() != null) {
                retriever.e.a(fragment.getActivity());
              }
              FragmentManager childFragmentManager = fragment.getChildFragmentManager();
              requestManager = retriever.b(fragment.getActivity(), childFragmentManager, fragment, fragment.isVisible());
            } else {
              requestManager = retriever.d(fragment.getActivity().getApplicationContext());
            }
          }
        }
      } else {
        requestManager = retriever.d(imageView.getContext().getApplicationContext());
      }
    }
    requestManager.g(imageUrl).k(imageView);
    int headerId = entry.getHeaderResId();
    final StickerDescription finalSticker = sticker;
    // Both actions carry the entry's header id, which is 0 when the entry has no category or when
    // its type maps to no origin constant.
    StickerAction primaryAction = finalSticker != null ? new StickerAction(this, finalSticker, collection, headerId, 3) : null;
    PreviewBanner banner1 = this.banner;
    if (primaryAction == null) {
      banner1.primaryButton.setVisibility(View.GONE);
      // The hidden button also gets a no-op listener, so a recycled banner can't run the previous
      // section's sticker action.
      banner1.primaryButton.setOnClickListener(NoOpClickListener.INSTANCE);
    } else {
      banner1.primaryButton.setVisibility(View.VISIBLE);
      ClickDispatcher onClickListener = new ClickDispatcher(primaryAction, 3);
      banner1.primaryButton.setOnClickListener(onClickListener);
    }
    PreviewBanner banner2 = this.banner;
    CollectionAction secondaryAction = new CollectionAction(this, collection, headerId, 3);
    ClickDispatcher onClickListener2 = new ClickDispatcher(secondaryAction, 2);
    // The secondary button's visibility is never changed here; only its listener is replaced on
    // each bind.
    banner2.secondaryButton.setOnClickListener(onClickListener2);
  }

  public PreviewBannerViewHolder(CategoryBrowserController adapter, View itemView) {
    super(itemView);
    this.adapter = adapter;
    this.banner = (PreviewBanner) itemView;
  }
}

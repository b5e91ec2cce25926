/*
 * Handles the info button of a section header. It builds and shows a dialog with the collection's
 * name and description, then logs an info event carrying the collection id. For a preview pack,
 * the name and text come from fixed strings. Otherwise they come from the resource hub, from the
 * expressive pack's code and note, or from a string named after the collection. When the
 * controller has a title and dxh.e is false for the collection's authority, the title is appended
 * to the text and a MenuItemClickListener carrying that authority is wired in.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.google.vr.apps.ornament.app.asset.AssetCache;

import java.lang.ref.WeakReference;

public final class StickerInfoClickListener implements View.OnClickListener {
  public final CollectionDescription asset;
  public final CategoryViewHolder owner;

  @Override
  public final void onClick(View view) {
    CategoryViewHolder owner = this.owner;
    CollectionDescription collection = this.asset;
    CategoryBrowserController categoryBrowserController = owner.adapter;
    PreviewPackManager loader4 = categoryBrowserController.loader;
    String origin = categoryBrowserController.title;
    Activity activity = (Activity) ((WeakReference) loader4.activityRef).get();
    // The activity is held weakly. Once it is gone, the click does nothing and no event is logged.
    if (activity == null) {
      return;
    }
    String collectionName = collection.collectionId;
    String nameString = collection.isPreviewPack ? activity.getString(2132017443) : ((ResourceHub) loader4.assetProvider).getDisplayName(collection);
    String descString;
    if (collection.isPreviewPack) {
      descString = activity.getString(2132017650);
    } else {
      ResourceHub resources = (ResourceHub) loader4.assetProvider;
      if (collection.hasExpressiveStickerPack()) {
        Settings4 pack = collection.expressiveStickerPack;
        cuk.n(pack);
        // The text is the pack's code and note separated by a blank line: code "A" and note "B"
        // give A, an empty line, then B.
        descString = String.format("%s\n\n%s", new Object[]{pack.code, pack.note});
      } else {
        // The description is looked up by name as the collection id plus "_desc", so id "pets"
        // gives "pets_desc".
        descString = resources.getStringByName(collection.collectionId, String.format("%s_desc", new Object[]{collection.collectionId}));
      }
    }
    cs builder = ServiceUtils.createDialogBuilder(activity);
    String authority = ((AssetCache) loader4.assetCache).getCollectionAuthority(collectionName);
    boolean needsAuthority = origin != null && !dxh.e(authority);
    if (needsAuthority) {
      descString = String.format("%s\n\n%s", new Object[]{descString, origin});
    }
    builder.j(nameString);
    builder.f(descString);
    builder.d(true);
    // The preview-pack case takes precedence over the authority case. A collection that is neither
    // gets a single listener, DismissDialogListener.ignoreType3.
    if (collection.isPreviewPack) {
      builder.h(17039370, new DialogActionListener(loader4, collection, 0));
      builder.g(17039360, DismissDialogListener.noOpDefault);
    } else if (needsAuthority) {
      builder.h(17039370, new MenuItemClickListener(loader4, collectionName, authority, 0));
      builder.g(17039360, DismissDialogListener.ignoreType2);
    } else {
      builder.h(17039370, DismissDialogListener.ignoreType3);
    }
    builder.b().show();
    Object eventSink = loader4.previewCache;
    fjw builder2 = SurveyFlagsProto.DEFAULT_INSTANCE.n();
    if (builder2.c) {
      builder2.q();
      builder2.c = false;
    }
    ((SurveyFlagsProto) builder2.b).eventType = AssetIds.toEventNumber(4);
    SurveyFlagsProto flags = (SurveyFlagsProto) builder2.b;
    // getClass() throws NullPointerException on a null id, so a null collection id never reaches
    // the event.
    collectionName.getClass();
    flags.collectionId = collectionName;
    ((SurveyEventSink) eventSink).onEventFinished(builder2, 22);
  }

  public StickerInfoClickListener(CategoryViewHolder owner, CollectionDescription asset) {
    this.owner = owner;
    this.asset = asset;
  }
}

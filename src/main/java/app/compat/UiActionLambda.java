/*
 * Dispatches one two-argument Kotlin function object to one of seventeen numbered bodies or a
 * default body, chosen by caseId. Each body casts the captured owner and arg, and the two call
 * arguments, to the types that case expects. Most bodies receive a DialogHost and its inflated
 * view, then either fill in text and icons directly or start a coroutine through
 * ResultsDialogHelper.launch. Case 9 and the default body set a holder width from a measured
 * layout divided by screen density. Case 16 opens a wallpaper preview, loading the full image and
 * animating the preview view out from the tapped thumbnail. Every body returns Unit.INSTANCE.
 */
package app.compat;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import coil.drawable.CrossfadeDrawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import dralalio.launcher.R;
import dralalio.launcher.theming.ThemeViewModel;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import dralalio.launcher.theming.wallpapers.WallpaperInfo;
import dralalio.launcher.ui.RoundedImageView;

import np.NPFog;

// Two-argument lambda shared by several call sites; caseId selects the body that runs.
public final class UiActionLambda extends Lambda<Object> implements Function2<Object, Object, Object> {
   
   /**
    * Set once in the constructor; any value outside 0 to 16 runs the default body.
    */
   public final int caseId;
   /**
    * Per-case receiver, such as a state object, repository or activity holder; its runtime type
    * must match what the chosen case casts it to.
    */
   public final Object owner;
   /**
    * Extra value captured with the owner, such as a drawable, entry or config; it is cast per case
    * like the owner.
    */
   public final Object arg;
   
   public UiActionLambda(Object owner, int tag, Object arg) {
      // Arity 2 matches the Function2 interface this lambda implements.
      super(2);
      this.caseId = tag;
      this.owner = owner;
      this.arg = arg;
   }
   
   @Override
   public final Object invoke(Object arg0, Object arg1) {
      // Each branch casts these locals, so pairing a caseId with objects of the wrong types fails
      // with ClassCastException at the first cast.
      Object owner = this.owner;
      Object arg = this.arg;
      switch (caseId) {
         case 0: {
            // The host and view are cast but unused; only the captured entry is inserted through
            // the owner's dao.
            DialogHost it = (DialogHost)arg0;
            View view = (View)arg1;
            ((ChangelogOwner)owner).dao.insert((ChangelogEntry)arg, null, null);
            return Unit.INSTANCE;
         }
         case 1: {
            // Unlike the dialog cases, the view comes first and the item second; cases 1 and 2
            // differ only in passing arg as an ItemAction or an ItemFilter to onSelected.
            View view = (View)arg0;
            ListItem v = (ListItem)arg1;
            ((SearchOwner)owner).model.onSelected(v, (ItemAction)arg, view);
            return Unit.INSTANCE;
         }
         case 2: {
            View view = (View)arg0;
            ListItem v = (ListItem)arg1;
            ((SearchOwner)owner).model.onSelected(v, (ItemFilter)arg, view);
            return Unit.INSTANCE;
         }
         case 3: {
            DialogHost it = (DialogHost)arg0;
            View view = (View)arg1;
            TextView textView = view.findViewById(NPFog.d(2131363197));
            CoroutineDispatcher dispatcher = Dispatchers.getMain();
            textView.setTypeface(((FileImporter)owner).typeface());
            // The text starts fully transparent, and TextFadeAction receives the text view, the
            // main dispatcher and the fade spec.
            textView.setAlpha(0.0F);
            ResultsDialogHelper.launch(it.scope, null, new TextFadeAction(it, textView, dispatcher, (TextFadeSpec)arg, null), 3);
            return Unit.INSTANCE;
         }
         case 4: {
            DialogHost it = (DialogHost)arg0;
            View view = (View)arg1;
            AppCompatImageView imageView = view.findViewById(R.id.icon_image_view);
            TextView textView = view.findViewById(R.id.content_text_view);
            // Cases 4 and 10 follow the same pattern, filling icon and text views, but read the
            // text from different owner types.
            textView.setText(((ContentState)owner).text);
            imageView.setImageDrawable((Drawable)arg);
            return Unit.INSTANCE;
         }
         case 5: {
            DialogHost it = (DialogHost)arg0;
            View view = (View)arg1;
            CoroutineScope scope = it.scope;
            RecyclerHolder holder = new RecyclerHolder(view);
            RecyclerView recyclerView = (RecyclerView)holder.recyclerView;
            ImageRepository repository = (ImageRepository)owner;
            // The repository doubles as the list adapter, and its items list is checked below to
            // decide whether to load.
            recyclerView.setAdapter(repository);
            ThemeViewModel viewModel = (ThemeViewModel)arg;
            ThemePreview themePreview = viewModel.loadPreview(viewModel.previewSource);
            // The preview comes from the view model's preview source; the resolver also receives a
            // fallback background resource.
            Drawable drawable = DrawableResolver.resolve(themePreview, R.drawable.hsi_preview_background);
            ((RoundedImageView)holder.preview).setImageDrawable(drawable);
            // The scroll reset runs only when the flag is set and a layout manager is attached; a
            // null manager is skipped.
            if (ScrollFlags.enabled) {
               RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
               if (layoutManager != null) {
                  layoutManager.scrollToPosition(0);
               }
            }
            recyclerView.addOnScrollListener(new ScrollListener(1, holder));
            // Loading starts only when the repository holds no items, so reopening with cached
            // items reuses them without a new load.
            if (repository.items.size() == 0) {
               ResultsDialogHelper.launch(scope, null, new LoadCoroutine(repository, themePreview, it, holder, null), 3);
            }
            return Unit.INSTANCE;
         }
         case 6: {
            DialogHost it = (DialogHost)arg0;
            LoadContext context = (LoadContext)arg1;
            LoadState loadState = (LoadState)owner;
            // The new context is stored before the refresh starts, so a second call with an equal
            // context does nothing; calling twice with the same context launches one refresh.
            if (!context.equals(loadState.context)) {
               loadState.context = context;
               ResultsDialogHelper.launch(it.scope, null, new RefreshAction((ImageRepository)arg, it, null), 3);
            }
            return Unit.INSTANCE;
         }
         case 7: {
            DialogHost it = (DialogHost)arg0;
            View view = (View)arg1;
            // When notifications are supported and the permission is missing, a permission request
            // coroutine runs on the owner's scope; otherwise the import continues through an
            // ActionLambda built with case 4.
            if (BuildFlags.notificationsSupported && !((PermissionLabelResolver)((UsageState)owner).resolver).hasPermission("android.permission.POST_NOTIFICATIONS")) {
               PermissionAction action = new PermissionAction((UsageState)owner, it, null);
               ResultsDialogHelper.launch(((UsageState)owner).scope, null, action, 3);
            } else {
               ContextWrapper importState = ((UsageState)owner).state;
               ActionLambda callback = new ActionLambda((ImportCallback)arg, 4, (UsageState)owner);
               DialogLauncher.run(importState, callback);
            }
            return Unit.INSTANCE;
         }
         case 8: {
            PurchaseOverlayHolder it = (PurchaseOverlayHolder)arg0;
            View view = (View)arg1;
            // This case's scope comes from the overlay holder's activity, not from a DialogHost.
            CoroutineScope formatScope = TextFormatter.scopeFor(it.getActivity());
            ItemCoroutine coroutine = new ItemCoroutine((ItemCache)owner, (ItemListener)arg, null);
            ResultsDialogHelper.launch(formatScope, null, coroutine, 3);
            return Unit.INSTANCE;
         }
         case 9: {
            ListHolder listHolder = (ListHolder)arg0;
            ViewState holder = (ViewState)arg1;
            ColumnHolder columnHolder = (ColumnHolder)owner;
            // The width is the value Spans.span returns for spacing and measured size, divided by
            // density; for example, 300 at density 2.0 gives 150 before sanitizing.
            LayoutResult result = ((Measurer)columnHolder.measurer).measure(listHolder);
            holder.width = UiUtils.sanitize(Spans.span(((Config)arg).spacing, result.size)
                  / columnHolder.view.getResources().getDisplayMetrics().density);
            return Unit.INSTANCE;
         }
         case 10: {
            DialogHost it = (DialogHost)arg0;
            View view = (View)arg1;
            AppCompatImageView imageView = view.findViewById(R.id.icon_image_view);
            TextView textView = view.findViewById(R.id.content_text_view);
            textView.setText(((LabelState)owner).label);
            imageView.setImageDrawable((Drawable)arg);
            return Unit.INSTANCE;
         }
         case 11: {
            DialogHost it = (DialogHost)arg0;
            View view = (View)arg1;
            // Runs on the owner's own result scope with the captured label state.
            ResultsDialogHelper.launch(((ProgressState)owner).result, null, new ProgressCoroutine((ProgressState)owner, (LabelState)arg, null), 3);
            return Unit.INSTANCE;
         }
         case 12: {
            DialogHost it = (DialogHost)arg0;
            View view = (View)arg1;
            AppCompatImageView imageView = view.findViewById(R.id.icon_image_view);
            TextView textView = view.findViewById(R.id.content_text_view);
            View extraView = view.findViewById(NPFog.d(2131362944));
            // The owner is itself a two-argument function, handed to LabelUpdater with the root
            // view, icon, text and the extra view.
            ResultsDialogHelper.launch(it.scope, null, new LabelUpdater(extraView, (Function2<Object, Object, Object>)owner, view, imageView, textView, (CharSequence)arg, null), 3);
            return Unit.INSTANCE;
         }
         case 13: {
            DialogHost it = (DialogHost)arg0;
            View view = (View)arg1;
            ResultsDialogHelper.launch(it.scope, null, new IconUpdater(view, (String)owner, (Drawable)arg, null), 3);
            return Unit.INSTANCE;
         }
         case 14: {
            DialogHost it = (DialogHost)arg0;
            View view = (View)arg1;
            SearchIconProvider provider = ((ToggleState)owner).provider;
            SearchIndex index = ((ToggleState)owner).source.index;
            SearchQuery query = ((ToggleState)owner).source.query;
            // The subscription is registered first, then the dialog starts, and the busy flag is
            // cleared only after both.
            provider.register(new QuerySubscription(index, query));
            MessageDialogSpec state = ((DialogBuilder)arg).state;
            DialogLauncher.start(((ToggleState)owner).target, state, false, null, 4);
            ((ToggleState)owner).setBusy(false);
            return Unit.INSTANCE;
         }
         case 15: {
            DialogHost it = (DialogHost)arg0;
            View view = (View)arg1;
            // Runs on the owner's result scope, passing the share target and the dialog host.
            ResultsDialogHelper.launch(((ActionState)owner).result, null, new ActionCoroutine((ActionState)owner, (ShareTarget)arg, it, null), 3);
            return Unit.INSTANCE;
         }
         case 16: {
            View view = (View)arg0;
            WallpaperPayload it = (WallpaperPayload)arg1;
            WallpaperCollectionActivity activity = ((ActivityHolder)owner).activity;
            ImageView thumbnail = ((WallpaperViewHolder)arg).thumbnail;
            activity.getClass();
            // True marks the animated preview path; it is reset to false in the else branch and is
            // passed to the progress listener and the end-of-animation action.
            Ref.BooleanRef state = new Ref.BooleanRef();
            state.element = true;
            activity.loading = false;
            RecyclerView wallpaperList = activity.wallpaperList;
            if (wallpaperList == null) {
               wallpaperList = null;
            }
            // Scrolling is stopped and the refresh spinner shown before the thumbnail's bounds are
            // measured below.
            wallpaperList.stopScroll();
            SwipeRefreshLayout refresher = activity.refresher;
            if (refresher == null) {
               refresher = null;
            }
            refresher.setRefreshing(true);
            activity.selectedThumbnail = thumbnail;
            // The animated path runs only while the thumbnail holds a Coil CrossfadeDrawable; with
            // no drawable, or any other drawable, the else branch runs instead.
            if (thumbnail.getDrawable() != null && thumbnail.getDrawable() instanceof CrossfadeDrawable) {
               ImageView imageView = activity.previewView;
               if (imageView == null) {
                  imageView = null;
               }
               WallpaperInfo info = it.info;
               String url = DialogFactory.buildUrl("https://wallpapers.cdn.example/", info.fileName);
               ImageLoader client = SuspendFunction.loaderFor(imageView.getContext());
               Context context = imageView.getContext();
               ImageRequestBuilder requestBuilder = new ImageRequestBuilder(context);
               requestBuilder.data = url;
               requestBuilder.target(imageView);
               String credit = info.credit;
               requestBuilder.signature = credit != null ? new UrlKey(credit) : null;
               // The file name and payload id are joined with a bar, so file a.jpg with id 7 gives
               // the key a.jpg|7.
               String cacheKey = info.fileName + "|" + it.id;
               requestBuilder.errorDrawable = cacheKey != null ? new UrlKey(cacheKey) : null;
               requestBuilder.cacheKey = cacheKey;
               // The listener gets the same flag object twice, along with the activity.
               requestBuilder.listener = new ProgressListener(state, activity, state, 25);
               client.enqueue(requestBuilder.build());
               ImageView animatedView = activity.previewView;
               if (animatedView == null) {
                  animatedView = null;
               }
               FabUpdateAction fabUpdateAction = new FabUpdateAction(activity, 14, state);
               ViewBounds bounds = ResultsDialogHelper.computeBounds(thumbnail, animatedView);
               // With the pivot at the top-left corner, scaling grows from the same point that the
               // X and Y animators move from the start rectangle to the end rectangle.
               animatedView.setPivotX(0.0F);
               animatedView.setPivotY(0.0F);
               AnimatorSet animatorSet = new AnimatorSet();
               // The corner radius is 16 dp in pixels, divided by the start scale so it looks the
               // same on the scaled-down view; at density 2 and scale 0.25, 32 px becomes 128,
               // then animates to 0.
               float radius = 16 * animatedView.getResources().getDisplayMetrics().density;
               float scale = bounds.scale;
               AnimatorSet.Builder builder = animatorSet.play(ResultsDialogHelper.createAnimator(animatedView, bounds.clipRect, bounds.endRect, radius / scale, 0.0F));
               builder.with(ObjectAnimator.ofFloat(animatedView, View.X, new float[]{bounds.startRect.left, bounds.endRect.left}));
               builder.with(ObjectAnimator.ofFloat(animatedView, View.Y, new float[]{bounds.startRect.top, bounds.endRect.top}));
               // Scale runs from the bounds' start scale up to 1, the preview's full size.
               builder.with(ObjectAnimator.ofFloat(animatedView, View.SCALE_X, new float[]{scale, 1.0F}));
               builder.with(ObjectAnimator.ofFloat(animatedView, View.SCALE_Y, new float[]{scale, 1.0F}));
               // When the animation ends, AnimationEndListener runs the fab update action built
               // with case 14 and the shared flag.
               animatorSet.addListener(new AnimationEndListener(animatedView, fabUpdateAction));
               animatorSet.setInterpolator(new DecelerateInterpolator());
               animatorSet.setDuration(300L);
               animatorSet.start();
               // The view is shown after start(), so its first drawn frame already has the start
               // values.
               animatedView.setVisibility(View.VISIBLE);
            } else {
               // Without a crossfaded thumbnail, the flag is cleared and the wallpaper request
               // opens through the dialog launcher instead of animating.
               state.element = false;
               WallpaperRequest request = new WallpaperRequest(activity, 0);
               DialogLauncher.run(activity.themeProvider(), new SearchSuggestionDialog(2, request));
            }
            return Unit.INSTANCE;
         }
         default: {
            ListHolder listHolder = (ListHolder)arg0;
            ViewState holder = (ViewState)arg1;
            ColumnState state = (ColumnState)owner;
            LayoutResult result = ((Measurer)state.measurer).measure(listHolder);
            // Same width rule as case 9, but the spacing comes from the size of the captured
            // LayoutResult rather than from a Config.
            holder.width = UiUtils.sanitize(Spans.span(((LayoutResult)arg).size.spacing, result.size)
                  / state.view.getResources().getDisplayMetrics().density);
            return Unit.INSTANCE;
         }
      }
   }
}

/*
 * Shows the detail screen for one recipe variant and sends every user action to a
 * RecipeDetailContract.Presenter, which calls back into the view methods here to fill in data,
 * open dialogs and set menu state. The presenter must be set through setPresenter before onStart,
 * because lifecycle callbacks, listeners and click lambdas use mPresenter without a null check.
 * onCreateView inflates the layout, finds the views and wires the block children of the content
 * container. Later the presenter drives showRecipeVariant for the header and showRecipeSteps,
 * which builds a StepsAdapter for the step list. Voice control, the proximity sensor and the vocal
 * widget dialog are switched on and off together by initOrUpdateVocalFeature and
 * clearVocalFeature, while menu item fields stay null until onCreateOptionsMenu runs.
 */
package com.zensavo.modrecipes.ui.recipe.detail;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zensavo.modchartev2.CharteUtils;
import com.zensavo.modcore.extension.ContextKt;
import com.zensavo.modcore.service.core.domain.GSDomainService;
import com.zensavo.modcore.ui.TextResource;
import com.zensavo.modimageloader.ImageLoaderUtils;
import com.zensavo.modimageloader.api.GSImageLoaderManager;
import com.zensavo.modimageloader.bean.Resolution;
import com.zensavo.modnavigation.bean.GoToActivityResult;
import com.zensavo.modnavigation.bean.NavigationParameter;
import com.zensavo.modnavigation.service.NavigationManager;
import com.zensavo.modrecipes.api.GetSelectedApplianceUseCase;
import com.zensavo.modrecipes.api.GetSelectedKitchenwareUseCase;
import com.zensavo.modrecipes.api.RecipesHelper;
import com.zensavo.modrecipes.api.beans.get.RecipesCommunity;
import com.zensavo.modrecipes.api.beans.get.RecipesPack;
import com.zensavo.modrecipes.api.beans.get.RecipesRecipe;
import com.zensavo.modrecipes.api.core.MediaInformation;
import com.zensavo.modrecipes.api.getrecipe.sharedmodel.Slideshow;
import com.zensavo.modrecipes.ui.R;
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.BottomSheetEntry;
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.entry.BottomSheetEntryConfiguration;
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.manager.BottomSheetNavigationManager;
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.manager.OnBottomSheetClickListener;
import com.zensavo.modrecipes.ui.navigation.RecipeNavigationDictionary;
import com.zensavo.modrecipes.ui.notebook.service.DefaultOnAddRecipeToNotebookCallback;
import com.zensavo.modrecipes.ui.notebook.service.DefaultOnDeleteRecipeFromNotebookCallback;
import com.zensavo.modrecipes.ui.notebook.service.NotebookBottomSheetService;
import com.zensavo.modrecipes.ui.notebook.service.NotebookBottomSheetServiceRecipeInfo;
import com.zensavo.modrecipes.ui.personalizedadaptation.launcher.PersonalizedAdaptationLauncher;
import com.zensavo.modrecipes.ui.recipe.detail.accessibility.RecipeDetailAppBarAccessibilityDelegate;
import com.zensavo.modrecipes.ui.recipe.detail.adapter.KitchenwareAdapterItem;
import com.zensavo.modrecipes.ui.recipe.detail.block.RecipeDetailBlock;
import com.zensavo.modrecipes.ui.recipe.detail.block.RecipeDetailBlockProvider;
import com.zensavo.modrecipes.ui.recipe.detail.block.packyield.PackYieldBlock;
import com.zensavo.modrecipes.ui.recipe.detail.block.packyield.YieldActivity;
import com.zensavo.modrecipes.ui.recipe.detail.block.packyield.mapper.RecipeVariantYieldMapper;
import com.zensavo.modrecipes.ui.recipe.detail.illustration.RecipeDetailIllustration;
import com.zensavo.modrecipes.ui.recipe.detail.picker.ButtonLocation;
import com.zensavo.modrecipes.ui.recipe.detail.picker.RecipeDetailPlayButtonActionPicker;
import com.zensavo.modrecipes.ui.recipe.detail.picker.RecipeDetailResourcePicker;
import com.zensavo.modrecipes.ui.recipe.detail.slideshow.SlideshowBottomSheetDialogFragment;
import com.zensavo.modrecipes.ui.recipe.detail.statebutton.RecipeStateViewUpdateListener;
import com.zensavo.modrecipes.ui.recipe.detail.usecase.GetRecipeDetailIllustrationUseCase;
import com.zensavo.modrecipes.ui.recipe.detail.view.ErrorSnackBar;
import com.zensavo.modrecipes.ui.recipe.detail.view.PersonalizedAdaptationCardView;
import com.zensavo.modrecipes.ui.recipe.detail.view.RateCommentsCardView;
import com.zensavo.modrecipes.ui.recipe.sbs.VideoType;
import com.zensavo.modrecipes.ui.recipe.sbs.adapter.StepsAdapter;
import com.zensavo.modrecipes.ui.recipe.sbs.adapter.listener.OnStepMainClickListener;
import com.zensavo.modrecipes.ui.recipe.sbs.adapter.listener.OnStepParentRecipeClickListener;
import com.zensavo.modrecipes.ui.recipe.sbs.adapter.listener.OnStepPersonalizedAdaptationClickListener;
import com.zensavo.modrecipes.ui.recipe.sbs.adapter.model.StatefulStep;
import com.zensavo.modrecipes.ui.recipe.sbs.adapter.model.StepsModel;
import com.zensavo.modrecipes.ui.recipe.sbs.addon.AddonManager;
import com.zensavo.modrecipes.ui.recipe.sbs.addon.AddonRecipeManager;
import com.zensavo.modrecipes.ui.recipe.sbs.kitchenware.declaration.KitchenwareDeclarationUtils;
import com.zensavo.modrecipes.ui.service.RecipesUserInformationService;
import com.zensavo.modrecipes.ui.service.SbsWeighingButtonListener;
import com.zensavo.modrecipes.ui.ugc.DefaultOnUGCActionCallback;
import com.zensavo.modrecipes.ui.ugc.ReportConfirmationDialogFragment;
import com.zensavo.modrecipes.ui.usecase.GetCookeatTextUseCase;
import com.zensavo.modrecipes.ui.utils.accessibility.AccessibilityUtils;
import com.zensavo.modrecipes.ui.vocal.widget.RecipeVocalWidgetDialog;
import com.zensavo.modrecipes.ui.widget.tile.mealplanning.usecase.IsMealPlanningServiceEnabledUseCase;
import com.zensavo.modrecipes.ui.widget.yieldselector.YieldSelectorAdapter;
import com.zensavo.modrecipes.ui.widget.yieldselector.YieldSelectorItem;
import com.zensavo.modvocal.beans.VocalWord;
import com.zensavo.modvocal.managers.VocalManager;
import com.zensavo.modvocal.utils.VocalConstants;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.koin.java.KoinJavaComponent;

import timber.log.Timber;

/**
 * Implements the contract view and the sensor, vocal widget, recipe-state and bottom-sheet
 * callbacks, so the same fragment can be registered with each of those sources; each callback ends
 * by handing work to the presenter or by changing a view.
 */
public class RecipeDetailFragment extends Fragment implements RecipeDetailContract.View, SensorEventListener, RecipeVocalWidgetDialog.OnVocalWidgetStateChangeListener, RecipeVocalWidgetDialog.VocalWidgetRecipeStateListener, RecipeStateViewUpdateListener, OnBottomSheetClickListener {

    public static final String TAG = "RecipeDetailFragment";
    /**
     * Bundle key used to save the notebook recipe info in onSaveInstanceState and to read it back
     * in initView.
     */
    private static final String KEY_NOTEBOOK_BOTTOM_SHEET_SERVICE_RECIPE_INFO_ID = "KEY_NOTEBOOK_BOTTOM_SHEET_SERVICE_RECIPE_INFO_ID";
    /**
     * Gap in dp left above a step card when scrollToHolder scrolls to it; it is converted to
     * pixels with ImageLoaderUtils.dpToPx before use.
     */
    private static final int STEP_VIEWHOLDER_TOP_MARGIN = 16;
    /**
     * Holds null when the inflated layout has no nested_scrollView; scrollToStep and
     * scrollToBottom choose how to scroll by testing this field for null.
     */
    private NestedScrollView mScrollView;
    private RecyclerView mRvSteps;
    private Toolbar mToolbar;
    private AppBarLayout mAppBarLayout;
    private ImageView mRecipeImageTop;
    private ImageView ivImprovedRecipe;
    private View viewImprovedRecipe;
    private TextView tvImprovedRecipe;
    private RateCommentsCardView mRateCommentsButton;
    private PersonalizedAdaptationCardView mPersonalizedAdaptationCardView;
    private TextView mTvFoodCookingTitle;
    private TextView mTvNewLabel;
    private TextView mTvRecipeDetailChip;
    private FloatingActionButton mFab;
    private MenuItem mMoreMenuItem;
    private MenuItem mPlanMenuItem;
    private MenuItem mToggleBookmarkMenuItem;
    private MenuItem mShareMenuItem;
    private MenuItem mToggleRecipeMenuItem;
    private View mVHeaderOverlay;
    private ImageButton mVocalIcon;
    /**
     * Built by initRecyclerView when showRecipeSteps runs, so it is null until the presenter
     * delivers steps; onStop and toggleRecipeState test it before use.
     */
    private StepsAdapter mStepsAdapter;
    /**
     * Yield quantity and unit captured in showRecipeVariant; showAutoGeneratedRecipePopup passes
     * both to YieldActivity, and both are null until a variant has been shown.
     */
    private String recipeQuantityDisplay;
    private String recipeUnitDisplay;
    /**
     * Created lazily on the first showLoadingDialog call and reused for every later show and
     * dismiss.
     */
    private ProgressDialog mLoadingProgressDialog;
    /**
     * Injected through setPresenter; most callbacks in this class dereference it directly, so it
     * must be set before the fragment starts.
     */
    private RecipeDetailContract.Presenter mPresenter;
    private LinearLayout mLinearLayoutContentContainer;
    private View mRootView;
    /**
     * Optional listener set by the host; onYieldSelected tests it for null before calling it.
     */
    private YieldListener mYieldListener;
    /**
     * Set by the host through setOnPackClickListener; the pack click lambda in setUpPackYieldBlock
     * calls it directly, so it has to be set before a pack can be tapped.
     */
    private OnPackClickListener mOnPackClickListener;
    /**
     * Created once in initView; manageVocalWidgetDialogListeners adds or removes this fragment as
     * both of its listeners.
     */
    private RecipeVocalWidgetDialog mRecipeVocalWidgetDialog;
    /**
     * Both are only obtained in manageProximitySensor when voice is turned on; onSensorChanged
     * reads the sensor's maximum range on every event.
     */
    private SensorManager mSensorManager;
    private Sensor mProximitySensor;
    /**
     * Decides what the play and stop buttons do; the presenter sets it, and startStepByStep,
     * stopStepByStep and toggleRecipeState all call it.
     */
    private RecipeDetailPlayButtonActionPicker mRecipeDetailPlayButtonActionPicker;
    /**
     * Grouping id and variant id for the notebook bottom sheet; showRecipeVariant fills it and the
     * saved state bundle keeps it across recreation.
     */
    private NotebookBottomSheetServiceRecipeInfo mNotebookBottomSheetServiceRecipeInfo = null;

    /**
     * Dependencies resolved from Koin when the fragment object is constructed, so they are ready
     * before any lifecycle callback runs.
     */
    private final GetSelectedApplianceUseCase mGetSelectedApplianceUseCase = KoinJavaComponent.get(GetSelectedApplianceUseCase.class);
    private final GetSelectedKitchenwareUseCase mGetSelectedKitchenwareUseCase = KoinJavaComponent.get(GetSelectedKitchenwareUseCase.class);
    private final SbsWeighingButtonListener mSbsWeighingButtonListener = KoinJavaComponent.get(SbsWeighingButtonListener.class);
    private final RecipesUserInformationService mRecipesUserInformationService = KoinJavaComponent.get(RecipesUserInformationService.class);
    private final AddonManager mAddonManager = KoinJavaComponent.get(AddonManager.class);
    private final AddonRecipeManager mAddonRecipeManager = KoinJavaComponent.get(AddonRecipeManager.class);
    private final GSDomainService mDomainService = KoinJavaComponent.get(GSDomainService.class);
    private final PersonalizedAdaptationLauncher mPersonalizedAdaptationLauncher = KoinJavaComponent.get(PersonalizedAdaptationLauncher.class);
    private final GetRecipeDetailIllustrationUseCase mGetRecipeDetailIllustrationUseCase = KoinJavaComponent.get(GetRecipeDetailIllustrationUseCase.class);
    private final GetCookeatTextUseCase getCookeatText = KoinJavaComponent.get(GetCookeatTextUseCase.class);
    private final IsMealPlanningServiceEnabledUseCase isMealPlanningServiceEnabledUseCase = KoinJavaComponent.get(IsMealPlanningServiceEnabledUseCase.class);
    /**
     * Applies recipe-state changes to the FAB and the toggle menu item; updateRecipeStateViews
     * calls it with the current Context.
     */
    private final UpdateRecipeStateViewsDelegate updateRecipeStateViewsDelegate = new UpdateRecipeStateViewsDelegate();

    /**
     * Step card callbacks given to every StepsModel.Main; start and stop go through the
     * play-button picker, and every other button goes straight to the presenter.
     */
    private final OnStepMainClickListener mOnStepMainClickListener = new OnStepMainClickListener() {
        @Override
        public void onStartStepButtonClicked(final ButtonLocation buttonLocation) {
            startStepByStep(buttonLocation);
        }

        @Override
        public void onStopStepButtonClicked(final ButtonLocation buttonLocation) {
            stopStepByStep(buttonLocation);
        }

        @Override
        public void onNextButtonClicked() {
            mPresenter.onNextButtonClick();
        }

        @Override
        public void onRedoButtonClicked(int stepPosition) {
            mPresenter.onRedoButtonClick(stepPosition);
        }

        @Override
        public void onStartAlarmsButtonClicked() {
            mPresenter.onStartAlarmsButtonClick();
        }

        @Override
        public void onStartTimerButtonClicked() {
            mPresenter.onStartTimerButtonClick();
        }

        @Override
        public void onStopTimerButtonClicked() {
            mPresenter.onStopTimerButtonClick();

        }

        @Override
        public void onStopAlarmsButtonClicked() {
            mPresenter.onStopAlarmsButtonClick();

        }

        @Override
        public void onWeighingButtonClicked(int ingredientPosition) {
            mPresenter.onWeighingButtonClick(ingredientPosition);
        }

        @Override
        public void onCookingPreferencesClicked() {
            mPresenter.onCookingPreferencesClick();
        }

        @Override
        public void onPersonalizedAdaptationStepClicked(int stepPosition) {
            mPresenter.onPersonalizedAdaptationStepClick(stepPosition);
        }

        @Override
        public void onSlideshowButtonClicked(int stepPosition) {
            // Slideshow and video taps are dropped until the presenter reports it is ready for
            // interaction, so a tap during loading does nothing.
            if (!mPresenter.isReadyForInteraction()) {
                return;
            }
            mPresenter.onSlideshowButtonClick(stepPosition);
        }

        @Override
        public void onPlayVideoButtonClicked(int stepPosition, String videoUrl, VideoType videoType) {
            if (!mPresenter.isReadyForInteraction()) {
                return;
            }
            mPresenter.onPlayVideoButtonClick(stepPosition, videoUrl, videoType);
        }
    };
    /**
     * Given to the trailing personalised-adaptation item that showRecipeSteps appends only when
     * that feature is enabled.
     */
    private final OnStepPersonalizedAdaptationClickListener mOnPersonalizedAdaptationClickListener = new OnStepPersonalizedAdaptationClickListener() {
        @Override
        public void onPersonalizedAdaptationRecipeClicked() {
            mPresenter.onPersonalizedAdaptationRecipeClick();
        }
    };
    /**
     * Tapping the parent recipe tile finishes the host activity instead of opening a new screen;
     * nothing happens when the fragment is detached.
     */
    private final OnStepParentRecipeClickListener mOnParentRecipeClickListener = () -> {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.finish();
    };
    /**
     * Footer callbacks: share goes through shareRecipe, and report needs a Context, so the report
     * tap is dropped while detached.
     */
    private final StepsAdapter.StepsFooterOnClickListener mStepsFooterOnClickListener = new StepsAdapter.StepsFooterOnClickListener() {
        @Override
        public void onShareRecipeClicked(StepsAdapter.StepsFooterOnClickListener.ShareRecipeTypes shareRecipeTypes) {
            shareRecipe(shareRecipeTypes);
        }

        @Override
        public void onReportRecipeClicked() {
            Context context = getContext();
            if (context == null) {
                return;
            }
            mPresenter.onReportRecipeClick(context);
        }
    };

    /**
     * Takes no arguments; the presenter and the pack and yield listeners are attached by the host
     * after creation.
     */
    public static RecipeDetailFragment newInstance() {
        return new RecipeDetailFragment();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the voice dictionary with this screen's command words on each creation, so
        // words added for an earlier screen are cleared first.
        VocalManager.getInstance().clearDictionary();
        VocalManager.getInstance().addWordsToDictionary(getAuthorizedWordsForLanguage());
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The content container is found during initView, which must run before notifyBlocks and
        // getPackBlock walk its children below.
        mRootView = inflater.inflate(R.layout.fragment_recipe_detail, container, false);
        // Without this, onCreateOptionsMenu is not called and the menu item fields stay null.
        setHasOptionsMenu(true);
        initView(mRootView, savedInstanceState);
        // Tells the host activity about each block child; the cast assumes the host is a
        // RecipeDetailActivity.
        notifyBlocks(block -> {
            final RecipeDetailActivity activity = (RecipeDetailActivity) getActivity();
            if (activity != null) {
                activity.onRecipeDetailBlockCreated(block);
            }
        });
        // Pack and yield listeners are only attached when the layout holds a PACK_YIELD block.
        final PackYieldBlock packBlock = getPackBlock();
        if (packBlock != null) {
            setUpPackYieldBlock(packBlock);
        }
        // On phones the root view gets an accessibility delegate bound to the app bar and scroll
        // view; tablets skip it.
        if (getContext() != null && !ContextKt.isTablet(getContext())) {
            handleAppBarStateForAccessibility(mRootView);
        }
        return mRootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start asks the presenter to start again; reloadRecipe makes the same call.
        mPresenter.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clears the step list while the screen is stopped; it stays empty until showRecipeSteps
        // sets new items.
        if (mStepsAdapter != null) {
            mStepsAdapter.setItems(new ArrayList<>());
        }
        mPresenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Sends the already loaded variant to every block again on resume, so blocks get it once
        // more after the user comes back to this screen.
        if (mPresenter.getRecipeVariant() != null) {
            notifyBlocks(block -> block.onRecipeLoaded(mPresenter.getRecipeVariant()));
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The toggle item is handled first and consumes the event; every other item falls through
        // to the superclass result even when it was handled.
        if (item.getItemId() == mToggleRecipeMenuItem.getItemId()) {
            toggleRecipeState(ButtonLocation.TOOLBAR);
            return true;
        }
        // Bookmark and share are ignored until a variant is loaded, and plan is ignored while meal
        // planning is disabled.
        if (item.getItemId() == mToggleBookmarkMenuItem.getItemId() && mPresenter.getRecipeVariant() != null) {
            mPresenter.onBookmarkMenuItemClick();
        } else if (item.getItemId() == mShareMenuItem.getItemId() && mPresenter.getRecipeVariant() != null) {
            shareRecipe(StepsAdapter.StepsFooterOnClickListener.ShareRecipeTypes.OTHERS);
        } else if (item.getItemId() == mMoreMenuItem.getItemId()) {
            mPresenter.onBottomSheetMenuItemClick();
        } else if (item.getItemId() == mPlanMenuItem.getItemId() && isMealPlanningServiceEnabledUseCase.invoke()) {
            planMenuItemClick();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the notebook info so the bottom sheet opens for the same recipe after recreation;
        // a null value is stored when no variant was shown.
        outState.putParcelable(KEY_NOTEBOOK_BOTTOM_SHEET_SERVICE_RECIPE_INFO_ID, mNotebookBottomSheetServiceRecipeInfo);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_recipe_detail, menu);
        mToggleRecipeMenuItem = menu.findItem(R.id.action_start_recipe);
        mToggleBookmarkMenuItem = menu.findItem(R.id.action_bookmarks);
        mShareMenuItem = menu.findItem(R.id.action_share);
        mMoreMenuItem = menu.findItem(R.id.action_bottom_sheet);
        mPlanMenuItem = menu.findItem(R.id.action_planning);
        // The plan item starts visible only when meal planning is enabled;
        // updateMenuItemsVisibility recomputes it later together with the toolbar state.
        mPlanMenuItem.setVisible(isMealPlanningServiceEnabledUseCase.invoke());

        // The play icon comes from the illustration use case, so it can differ from the icon set
        // in the menu resource.
        mToggleRecipeMenuItem.setIcon(mGetRecipeDetailIllustrationUseCase.invoke().getToolbarPlayButtonResId());

        // The presenter is told only after all five item fields are assigned, so any show or hide
        // call it makes back finds them set.
        mPresenter.onCreateOptionsMenu();

        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // Collapsed means the app bar has moved through its whole scroll range: verticalOffset
            // runs from 0 down to minus the range, so with a range of 400 px an offset of -400
            // reports collapsed and -399 does not.
            boolean isCollapsed = -verticalOffset == appBarLayout.getTotalScrollRange();

            mPresenter.onToolbarCollapsingChange(isCollapsed);
        });
    }

    @Override
    public void initOrUpdateVocalFeature(final boolean isTTSEnabled) {
        // Asks the host to check text-to-speech availability, then puts the icon, the proximity
        // sensor and the widget listeners in the same enabled or disabled state.
        final RecipeDetailActivity activity = (RecipeDetailActivity) getActivity();
        if (activity != null) {
            activity.checkTTSAvailability();
        }
        manageVocalIcon(isTTSEnabled);
        manageProximitySensor(isTTSEnabled);
        manageVocalWidgetDialogListeners(isTTSEnabled);
    }

    @Override
    public void clearVocalFeature() {
        // Turns off the sensor and the widget listeners but leaves the vocal icon's image and
        // action unchanged.
        manageProximitySensor(false);
        manageVocalWidgetDialogListeners(false);
    }

    @Override
    public void showVocalSlideshow() {
        // Replaces the vocal icon's click action: it now opens the vocal slideshow screen, and
        // does so only while voice is enabled and an activity is attached.
        mVocalIcon.setImageResource(mGetRecipeDetailIllustrationUseCase.invoke().getToolbarVocalButtonResId());
        mVocalIcon.setOnClickListener(v -> {
            if (VocalManager.getInstance().isVocalEnabled()) {
                final FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                NavigationManager.getInstance().goTo(activity, RecipeNavigationDictionary.VocalSlideshowPath.TAG);
            }
        });
    }

    @Override
    public void showToggleBookmarkMenuItem() {
        final Context context = getContext();
        if (context == null) {
            return;
        }
        // The icon is tinted with the reverse content colour and the title is reset to the
        // add-bookmark accessibility text, which gives the not-bookmarked look.
        mToggleBookmarkMenuItem.setIcon(CharteUtils.getTintedDrawable(context,
                                                                      mGetRecipeDetailIllustrationUseCase.invoke()
                                                                                                         .getToolbarBookmarkButtonResId(),
                                                                      R.attr.gs_content_color_reverse
        ));
        mToggleBookmarkMenuItem.setTitle(R.string.recipes_detail_add_recipe_bookmarks_button_accessibility);
        mToggleBookmarkMenuItem.setVisible(true);
    }

    @Override
    public void hideToggleBookmarkMenuItem() {
        mToggleBookmarkMenuItem.setVisible(false);
    }

    @Override
    public void showShareMenuItem() {
        final Context context = getContext();
        if (context == null) {
            return;
        }
        mShareMenuItem.setIcon(CharteUtils.getTintedDrawable(context,
                                                             mGetRecipeDetailIllustrationUseCase.invoke()
                                                                                                .getToolbarShareButtonResId(),
                                                             R.attr.gs_content_color_reverse
        ));
        mShareMenuItem.setVisible(true);
    }

    @Override
    public void hideShareMenuItem() {
        mShareMenuItem.setVisible(false);
    }

    @Override
    public void scrollToStep(final int position, final boolean isFromVoiceCommand) {
        // Negative positions are ignored.
        if (position < 0) {
            return;
        }
        // A voice-driven move collapses the app bar with animation before scrolling.
        if (isFromVoiceCommand) {
            mAppBarLayout.setExpanded(false, true);
        }
        final int adjustedPosition = position + 1;//Adapter positions are offset by one
        // Without a NestedScrollView the RecyclerView scrolls itself; posting waits until queued
        // layout work has run, so the layout manager holds current items.
        if (mScrollView == null) {
            mRvSteps.post(() -> {
                final LinearLayoutManager layoutManager = (LinearLayoutManager) mRvSteps.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                layoutManager.scrollToPositionWithOffset(adjustedPosition, 0);
            });
        }
        else {
            // Inside a NestedScrollView the offset is computed from the step's own view, so a
            // holder has to exist; if it is not laid out yet, one retry runs after 500 ms and
            // nothing happens if it is still missing.
            final RecyclerView.ViewHolder viewHolderForAdapterPosition = mRvSteps.findViewHolderForAdapterPosition(adjustedPosition);
            if(viewHolderForAdapterPosition == null) {
                mRvSteps.postDelayed(() -> {
                    final RecyclerView.ViewHolder retriedHolder = mRvSteps.findViewHolderForAdapterPosition(adjustedPosition);
                    if (retriedHolder != null) {
                        scrollToHolder(retriedHolder);
                    }
                }, 500L);
            } else {
                scrollToHolder(viewHolderForAdapterPosition);
            }
        }
    }

    @Override
    public void showLoadingDialog() {
        // The dialog can be cancelled with back but not by a touch outside it.
        if (mLoadingProgressDialog == null) {
            mLoadingProgressDialog = new ProgressDialog(getContext(), R.style.GSDialogTheme);
            mLoadingProgressDialog.setMessage(getString(R.string.recipes_detail_loading_in_progress_android));
            mLoadingProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mLoadingProgressDialog.setIndeterminate(false);
            mLoadingProgressDialog.setCancelable(true);
            mLoadingProgressDialog.setCanceledOnTouchOutside(false);
        }
        mLoadingProgressDialog.show();
    }

    @Override
    public void dismissLoadingDialog() {
        // Does nothing if showLoadingDialog was never called.
        if (mLoadingProgressDialog != null) {
            mLoadingProgressDialog.dismiss();
        }
    }

    @Override
    public void setPresenter(final RecipeDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void focusFirstStep() {
        //We check firstStep + 1 because of the header
        final View firstStep = mRvSteps.getChildAt(1);
        // getChildAt indexes the views attached right now, not adapter positions, so index 1 is
        // the first step only while the list is scrolled to its top.
        if (firstStep != null) {
            firstStep.requestFocus();
            firstStep.sendAccessibilityEvent(8);
        }
    }

    @Override
    public void scrollToBottom() {
        // With the nested scroll view the whole page jumps to its end; without it the list
        // smoothly scrolls to its last adapter item.
        if (mScrollView != null) {
            mScrollView.fullScroll(View.FOCUS_DOWN);
        } else {
            mRvSteps.smoothScrollToPosition(mStepsAdapter.getItemCount() - 1);
        }
    }

    @Override
    public void showAutoGeneratedRecipePopup() {
        if (getActivity() != null) {
            // Uses the yield captured by the last showRecipeVariant call; both strings are null if
            // none has run yet.
            YieldActivity.start(getActivity(), recipeQuantityDisplay, recipeUnitDisplay);
        }
    }

    @Override
    public void showPersonalizedAdaptationStep(final String topRecipeId, final String recipeVariantId, final String domain, final String applianceGroupId, final int stepOrder, final boolean isRecipePersonalizedAdaptation) {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // The Step location also carries the step order; showPersonalizedAdaptationRecipe sends
        // the same identifiers as a Recipe location without it.
        mPersonalizedAdaptationLauncher.launch(activity, new PersonalizedAdaptationLauncher.Location.Step(topRecipeId, recipeVariantId, domain, applianceGroupId, isRecipePersonalizedAdaptation, stepOrder));
    }

    @Override
    public void showPersonalizedAdaptationRecipe(final String topRecipeId, final String recipeVariantId, final String domain, final String applianceGroupId, final boolean isRecipePersonalizedAdaptation) {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        mPersonalizedAdaptationLauncher.launch(activity, new PersonalizedAdaptationLauncher.Location.Recipe(topRecipeId, recipeVariantId, domain, applianceGroupId, isRecipePersonalizedAdaptation));
    }

    @Override
    public void showSlideshow(final Slideshow slideshow) {
        // Shown through the parent fragment manager under the dialog's own tag.
        final SlideshowBottomSheetDialogFragment bottomSheetDialogFragment = SlideshowBottomSheetDialogFragment.Companion.newInstance(slideshow);
        bottomSheetDialogFragment.show(getParentFragmentManager(), SlideshowBottomSheetDialogFragment.Companion.getTAG());
    }

    @Override
    public void showVideo(final String videoUrl) {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            // The video URL is passed as the EXTRA_MEDIA_URI navigation parameter; the call is
            // skipped while detached.
            NavigationManager.getInstance().goTo(activity, RecipeNavigationDictionary.VideoPlayerPath.INSTANCE.getTAG(), new NavigationParameter("EXTRA_MEDIA_URI", videoUrl));
        }
    }

    @Override
    public boolean isActive() {
        // Active means added to an activity; updateRecipeStateViews and
        // setToggleBookmarkMenuItemIcon return early when it is false.
        return isAdded();
    }

    @Override
    public void showRecipeVariant(final boolean isToolbarCollapsed, final RecipesRecipe recipe, final boolean foodCooking, final boolean isStarted) {
        final boolean isPersonalizedAdaptation = recipe.isPersonalizedAdaptation();
        // Food cooking recipes use a separate header height resource.
        final int topRecipeImageHeightResource = foodCooking ? R.dimen.recipe_detail_top_recipe_image_food_cooking_height : R.dimen.recipe_detail_top_recipe_image_height;
        final int topRecipeImageHeight = (int) getResources().getDimension(topRecipeImageHeightResource);
        // Bookmark and share are shown only for a regular recipe with an expanded toolbar:
        // foodCooking false and collapsed false gives true, and either flag true hides both.
        final boolean canShareRecipe = !foodCooking && !isToolbarCollapsed;
        final Context context = getContext();
        // The header height is forced on phones and when no Context is available; tablets keep the
        // height from the layout.
        final boolean applyHeight = context != null ? !ContextKt.isTablet(context) : true;
        if (applyHeight) {
            mRecipeImageTop.getLayoutParams().height = topRecipeImageHeight;
        }

        // The items are null if the presenter calls this before onCreateOptionsMenu, and
        // visibility is then left to later menu updates.
        if (mToggleBookmarkMenuItem != null && mShareMenuItem != null) {
            mToggleBookmarkMenuItem.setVisible(canShareRecipe);
            mShareMenuItem.setVisible(canShareRecipe);
        }
        // Rate and comments are shown only for a recipe that is neither adapted nor food cooking
        // while the presenter reports an expanded toolbar; every other path hides them.
        boolean shouldHideRateComments = true;
        if (isPersonalizedAdaptation) {
            hideRateCommentsButton();
            showPersonalizedAdaptationCardView();
        }
        else {
            hidePersonalizedAdaptationCardView();
            if (!foodCooking) {
                if (!mPresenter.isToolbarCollapsed()) {
                    showRateCommentsButton();
                    setupRateCommentsButton(recipe);
                    shouldHideRateComments = false;
                }
            }
            if (shouldHideRateComments) {
                hideRateCommentsButton();
            }
        }

        // The food cooking title and the header overlay are shown or hidden together.
        if (foodCooking) {
            mTvFoodCookingTitle.setVisibility(View.VISIBLE);
            mVHeaderOverlay.setVisibility(View.VISIBLE);
        }
        else {
            mTvFoodCookingTitle.setVisibility(View.GONE);
            mVHeaderOverlay.setVisibility(View.GONE);
        }


        // New and improved labels are only set for regular recipes; for food cooking they keep
        // whatever visibility they had.
        if (!foodCooking) {
            configureNewLabelVisibility(recipe);
            configureImprovedRecipeLabelVisibility(recipe);
        }
        displayRecipeImage(recipe);
        if (getActivity() != null) {
            getActivity().setTitle(recipe.getTitle());
        }

        // Blocks are notified before the yield strings and notebook info are stored.
        notifyBlocks(block -> block.onRecipeLoaded(recipe));
        recipeQuantityDisplay = recipe.getYield().getQuantityDisplay();
        recipeUnitDisplay = recipe.getYield().getUnitToDisplay();
        // Pairs the grouping id with the variant id for the notebook bottom sheet.
        mNotebookBottomSheetServiceRecipeInfo = new NotebookBottomSheetServiceRecipeInfo(recipe.getGroupingId().getFunctionalId(), recipe.getFunctionalId());

    }

    @Override
    public void showRecipeSteps(final List<StatefulStep> statefulSteps, final boolean isFoodCookingRecipe, final boolean isGourmetRecipe, final boolean isPersonalizedAdaptationEnabled, final boolean isPersonalizedAdaptation, final boolean allowControlsFromApp, final RecipeDetailResourcePicker recipeDetailResourcePicker, final RecipeDetailIllustration recipeDetailIllustration) {
        // When a Context is available a new adapter replaces the old one, dropping any parent tile
        // added to the earlier adapter.
        initRecyclerView(isFoodCookingRecipe, isGourmetRecipe, isPersonalizedAdaptationEnabled, allowControlsFromApp, recipeDetailResourcePicker, recipeDetailIllustration);
        mStepsAdapter.setIsPersonalizedAdaptation(isPersonalizedAdaptation);
        final List<StepsModel> steps = new ArrayList<>();
        // One Main model per step, in order; the optional adaptation item is appended after every
        // step.
        for (final StatefulStep statefulStep : statefulSteps) {
            steps.add(new StepsModel.Main(statefulStep, mOnStepMainClickListener));
        }
        if (isPersonalizedAdaptationEnabled) {
            steps.add(new StepsModel.PersonalizedAdaptation(isPersonalizedAdaptation, mOnPersonalizedAdaptationClickListener));
        }
        mStepsAdapter.setItems(steps);
        mRvSteps.setAdapter(mStepsAdapter);
        // With zero pool slots for main step views, those holders are never taken from the
        // recycled pool, so each one is bound to a freshly created view.
        mRvSteps.getRecycledViewPool().setMaxRecycledViews(StepsAdapter.StepType.VIEW_MAIN.getId(), 0);
    }

    @Override
    public void addParentRecipeTile(final String recipeTitle, final String recipeImageUrl, final Integer duration, final Integer domainApplianceIconResourceId) {
        final StepsModel.ParentRecipe parentRecipe = new StepsModel.ParentRecipe(recipeTitle, recipeImageUrl, duration, domainApplianceIconResourceId, mOnParentRecipeClickListener);
        // Appended to the current adapter, so showRecipeSteps must have created one first.
        mStepsAdapter.addItem(parentRecipe);
    }

    @Override
    public void showLoadingRecipeVariantError(final TextResource domain) {
        // A null domain means a plain load failure: toast, log and finish. A non-null domain is
        // formatted into the wrong-domain message in a dialog that cannot be cancelled and goes
        // back when confirmed.
        if (domain == null) {
            Toast.makeText(getContext(), R.string.recipes_detail_loading_failed, Toast.LENGTH_LONG).show();
            Timber.e(new NotLoadedRecipeDetailException());
            // requireActivity throws while detached, unlike the getActivity checks used elsewhere
            // here.
            requireActivity().finish();
        }
        else {
            final FragmentActivity activity = getActivity();
            if (activity == null) {
                return;
            }
            final AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.GSDialogTheme);
            builder.setCancelable(false);
            builder.setTitle(R.string.common_error_wrong_domain_title);
            builder.setMessage(getString(R.string.common_error_wrong_domain_message, domain.toString(getResources())));
            builder.setPositiveButton(R.string.recipes_onair_no_recipe_content_text_android, (dialog, id) -> {
                dialog.dismiss();
                activity.onBackPressed();
            });
            builder.show();
        }
    }

    @Override
    public void showErrorAccess() {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.GSDialogTheme);
        // The dialog cannot be cancelled, so OK is the only way out, and OK goes back.
        builder.setCancelable(false);
        builder.setTitle(R.string.recipes_details_error_access_error_title);
        builder.setMessage(R.string.recipes_details_error_access_error_message);
        builder.setPositiveButton(android.R.string.ok, (dialog, id) -> {
            dialog.dismiss();
            activity.onBackPressed();
        });
        builder.show();
    }

    @Override
    public void showStepChanged(final int newPosition) {
        // A step change always scrolls as if voice driven, which also collapses the app bar.
        scrollToStep(newPosition, true);
    }

    @Override
    public void showAnotherRecipeStarted(final String variantId, final String title, final String domain) {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.GSDialogTheme);
        builder.setTitle(R.string.recipes_detail_recipeinprogress_alert_title);
        builder.setMessage(getString(R.string.recipes_detail_recipeinprogress_alert_message, title));
        // Go to recipe opens the detail screen for the other variant and domain; continue only
        // dismisses the dialog.
        builder.setPositiveButton(R.string.recipes_detail_recipeinprogress_alert_gotorecipe, (dialog, id) -> NavigationManager.getInstance().goTo(activity, RecipeNavigationDictionary.RecipeDetailPath.TAG, new NavigationParameter("variantId", variantId),
                                                                                                                                                   new NavigationParameter("EXTRA_DOMAIN", domain)
        ));
        builder.setNegativeButton(R.string.recipes_detail_recipeinprogress_alert_continue, (dialog, id) -> dialog.dismiss());
        builder.show();
    }

    @Override
    public void updateBookmarkMenuItemState(final boolean isBookmarked) {
        setToggleBookmarkMenuItemIcon(isBookmarked);
    }

    @Override
    public void showDomainName(final TextResource domain) {
        if (getActivity() != null) {
            // Checking the activity first keeps getResources from being called while detached.
            mTvRecipeDetailChip.setText(domain.toString(getResources()));
            mTvRecipeDetailChip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void notifyBlocksOnRecipeStateChange(final boolean isStarted) {
        notifyBlocks(block -> block.onRecipeStateChanged(isStarted));
    }

    @Override
    public void setRecipeDetailPlayButtonActionPicker(final RecipeDetailPlayButtonActionPicker recipeDetailPlayButtonActionPicker) {
        mRecipeDetailPlayButtonActionPicker = recipeDetailPlayButtonActionPicker;
    }

    @Override
    public void showRecipeLocked() {
        if (getActivity() instanceof AppCompatActivity) {
            // Runs only with an AppCompatActivity host. When the authentication screen returns,
            // the recipe is exited unless the user is now authenticated, and an error exits as
            // well.
            mRecipesUserInformationService.showAuthenticationScreenObservable(getActivity()).observeOn(AndroidSchedulers.mainThread())
                                                 .subscribe(new SingleObserver<GoToActivityResult>() {
                                                     @Override
                                                     public void onSubscribe(Disposable d) {
                                                     }

                                                     @Override
                                                     public void onSuccess(GoToActivityResult goToActivityResult) {
                                                         if (!mRecipesUserInformationService.isUserAuthenticated()) {
                                                             exitRecipe();
                                                         }
                                                     }

                                                     @Override
                                                     public void onError(Throwable e) {
                                                         exitRecipe();
                                                     }
                                                 });
        }
    }

    @Override
    public void showWeighIngredientsDialog(final String recipeGroupingId, final String recipeVariantId, final List<String> ingredientsId) {
        mSbsWeighingButtonListener.onButtonClicked(getActivity(), recipeGroupingId, recipeVariantId, ingredientsId);
    }

    @Override
    public void showNotebookBottomSheet() {
        // Built fresh each time from the stored notebook info; both callbacks refresh the
        // presenter's notebook state after add or delete succeed.
        final NotebookBottomSheetService notebookBottomSheetService = new NotebookBottomSheetService(mNotebookBottomSheetServiceRecipeInfo, (AppCompatActivity) getActivity(), getChildFragmentManager(), new MyOnAddRecipeToNotebookCallback(mRootView), new MyOnDeleteRecipeFromNotebookCallback(mRootView));
        notebookBottomSheetService.showBottomSheet();
    }

    @Override
    public void exitRecipe() {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void showCookingPreferences(final List<String> preferences, final String stepId) {
        final List<NavigationParameter> params = new ArrayList<>();
        // Each preference becomes its own parameter under the same key, followed by the step id;
        // the list opens the cooking preferences screen for a result with request code 100.
        for (String pref : preferences) {
            params.add(new NavigationParameter("EXTRA_COOKING_PREFERENCE_NAMES", pref));
        }
        params.add(new NavigationParameter("EXTRA_STEP_ID", stepId));
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            NavigationManager.getInstance()
                             .goToForResult(activity,
                                            RecipeNavigationDictionary.CookingPreferencesPath.TAG,
                                            100,
                                            params.toArray(new NavigationParameter[0])
                             );
        }
    }

    @Override
    public void onVocalWidgetStateChange(final RecipeVocalWidgetDialog.VocalWidgetState vocalWidgetState) {
        mPresenter.onVocalWidgetStateChange(vocalWidgetState);
    }

    @Override
    public RecipesRecipe getRecipe() {
        return mPresenter.getRecipeVariant();
    }

    @Override
    public boolean isRecipeStarted() {
        return mPresenter.isCurrentRecipeStarted();
    }

    @Override
    public void onSensorChanged(final SensorEvent event) {
        if (getActivity() == null) {
            return;
        }
        // Every proximity reading goes to the presenter together with the sensor's maximum range
        // and the activity; readings while detached are dropped.
        mPresenter.onSensorChange(event, mProximitySensor.getMaximumRange(), getActivity());
    }

    @Override
    public void onAccuracyChanged(final Sensor sensor, final int accuracy) {
        // NOP
    }

    @Override
    public void showVocalWidgetDialog() {
        mRecipeVocalWidgetDialog.show();
    }

    @Override
    public void dismissVocalWidgetDialog() {
        mRecipeVocalWidgetDialog.dismiss();
    }

    @Override
    public void showVocalErrorWordNotRecognized(final String rawVocalWord) {
        // Switches the widget to its word-not-recognised step and passes on the raw word that was
        // heard.
        mRecipeVocalWidgetDialog.setDialogStep(RecipeVocalWidgetDialog.VocalWidgetStep.ERROR_WORD_NOT_RECOGNIZED, rawVocalWord);
    }

    @Override
    public void sendEmail(final Intent intent) {
        startActivity(intent);
    }

    @Override
    public void showRateCommentsButton() {
        mRateCommentsButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRateCommentsButton() {
        mRateCommentsButton.setVisibility(View.GONE);
    }

    @Override
    public void showPersonalizedAdaptationCardView() {
        mPersonalizedAdaptationCardView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePersonalizedAdaptationCardView() {
        mPersonalizedAdaptationCardView.setVisibility(View.GONE);
    }

    @Override
    public void updateRecipeStateViews(final RecipeStateViewUpdateListener.ViewType viewType, final RecipeStateViewUpdateListener.UpdateType updateType) {
        // Ignored while detached or without a Context.
        if (!isActive()) {
            return;
        }
        final Context context = getContext();
        if (context == null) {
            return;
        }
        updateRecipeStateViewsDelegate.invoke(context, viewType, updateType, mFab, mToggleRecipeMenuItem);
    }

    @Override
    public void showLoadingRecipeInProgress() {
        Toast.makeText(getContext(), R.string.recipes_detail_loading_in_progress_android, Toast.LENGTH_SHORT).show();
        // Logs a dedicated exception type so this case shows up on its own in the logs.
        Timber.e(new EmptyVariantRecipeDetailException());
    }

    @Override
    public void reloadRecipe() {
        mPresenter.start();
    }

    void setOnPackClickListener(final OnPackClickListener onPackClickListener) {
        mOnPackClickListener = onPackClickListener;
    }

    void setOnYieldSelectedListener(final YieldListener yieldListener) {
        mYieldListener = yieldListener;
    }

    /**
     * Visits only direct children of the content container that provide a non-null block; views
     * nested deeper are not searched.
     */
    private void notifyBlocks(final BlockFunction function) {
        final int childCount = mLinearLayoutContentContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = mLinearLayoutContentContainer.getChildAt(i);
            if (child instanceof RecipeDetailBlockProvider) {
                final RecipeDetailBlock block = ((RecipeDetailBlockProvider) child).getBlock();
                if (block != null) {
                    function.apply(block);
                }
            }
        }
    }

    /**
     * Returns the first PACK_YIELD block among the direct children, or null when there is none.
     */
    private PackYieldBlock getPackBlock() {
        final int childCount = mLinearLayoutContentContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = mLinearLayoutContentContainer.getChildAt(i);
            if (child instanceof RecipeDetailBlockProvider) {
                final RecipeDetailBlock block = ((RecipeDetailBlockProvider) child).getBlock();
                if (block != null && block.getType() == RecipeDetailBlock.TYPE.PACK_YIELD) {
                    return (PackYieldBlock) block;
                }
            }
        }
        return null;
    }

    private void handleAppBarStateForAccessibility(final View rootView) {
        rootView.setAccessibilityDelegate(new RecipeDetailAppBarAccessibilityDelegate(mAppBarLayout, mScrollView));
    }

    /**
     * Both listeners are added or removed together, so state-change and recipe-state callbacks are
     * always on or off as a pair.
     */
    private void manageVocalWidgetDialogListeners(final boolean isTTSEnabled) {
        if (isTTSEnabled) {
            mRecipeVocalWidgetDialog.registerVocalWidgetStateChangeListener(this);
            mRecipeVocalWidgetDialog.setVocalWidgetRecipeStateListener(this);
        }
        else {
            mRecipeVocalWidgetDialog.unregisterVocalWidgetStateChangeListener(this);
            mRecipeVocalWidgetDialog.unsetVocalWidgetRecipeStateListener(this);
        }
    }

    /**
     * On enable, fetches the default proximity sensor and registers for normal-rate updates; on
     * disable, unregisters this listener from every sensor of the manager it got earlier.
     */
    private void manageProximitySensor(final boolean isTTSEnabled) {
        final Context context = getContext();
        if (isTTSEnabled && context != null) {
            mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            if (mSensorManager != null) {
                mProximitySensor = mSensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
                mSensorManager.registerListener(this, mProximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }
        else {
            if (mSensorManager != null) {
                mSensorManager.unregisterListener(this);
            }
        }
    }

    /**
     * Enabled: the normal icon starts listening when tapped. Disabled: the mute icon asks the
     * presenter. The click action is not replaced while detached.
     */
    private void manageVocalIcon(final boolean activate) {
        final FragmentActivity activity = getActivity();

        if (activate) {
            mVocalIcon.setImageResource(mGetRecipeDetailIllustrationUseCase.invoke().getToolbarVocalButtonResId());
            mVocalIcon.setContentDescription(getString(R.string.recipes_detail_menu_vocal_enabled));
            if (activity != null) {
                mVocalIcon.setOnClickListener(v -> VocalManager.getInstance().startListening(activity));
            }
        }
        else {
            mVocalIcon.setImageResource(mGetRecipeDetailIllustrationUseCase.invoke().getToolbarVocalMuteButtonResId());
            mVocalIcon.setContentDescription(getString(R.string.recipes_detail_menu_vocal_disabled));
            if (activity != null) {
                mVocalIcon.setOnClickListener(v -> mPresenter.onVocalIconClick(activity));
            }
        }
    }

    /**
     * Builds the dictionary loaded in onCreate: one VocalWord for each of six commands, each
     * holding the words from its localized string resource.
     */
    private List<VocalWord> getAuthorizedWordsForLanguage() {
        final List<VocalWord> vocalWords = new ArrayList<>();

        vocalWords.addAll(getListAuthorizedWordsForLanguageByName(VocalConstants.RECOGNIZED_WORD.START, R.string.recipes_vocal_recognizedword_start_android));
        vocalWords.addAll(getListAuthorizedWordsForLanguageByName(VocalConstants.RECOGNIZED_WORD.PREVIOUS, R.string.recipes_vocal_recognizedword_previous_android));
        vocalWords.addAll(getListAuthorizedWordsForLanguageByName(VocalConstants.RECOGNIZED_WORD.NEXT, R.string.recipes_vocal_recognizedword_next_android));
        vocalWords.addAll(getListAuthorizedWordsForLanguageByName(VocalConstants.RECOGNIZED_WORD.STOP, R.string.recipes_vocal_recognizedword_stop_android));
        vocalWords.addAll(getListAuthorizedWordsForLanguageByName(VocalConstants.RECOGNIZED_WORD.READ, R.string.recipes_vocal_recognizedword_read_android));
        vocalWords.addAll(getListAuthorizedWordsForLanguageByName(VocalConstants.RECOGNIZED_WORD.DISABLE, R.string.recipes_vocal_recognizedword_disable_android));

        return vocalWords;
    }

    private List<VocalWord> getListAuthorizedWordsForLanguageByName(final VocalConstants.RECOGNIZED_WORD recognizedWord,
                                                                    final int wordResource) {
        final List<VocalWord> vocalWords = new ArrayList<>();
        // The resource holds comma-separated alternatives with no trimming, so "a, b" yields the
        // names "a" and " b", the second with its leading space.
        final List<String> vocalNames = Arrays.asList(getResources().getString(wordResource).split(","));

        // The list always has one element; returning a list lets the caller use addAll.
        vocalWords.add(new VocalWord(recognizedWord, vocalNames));

        return vocalWords;
    }

    private void initView(final View view, final Bundle savedInstanceState) {
        mScrollView = view.findViewById(R.id.nested_scrollView);
        mRvSteps = view.findViewById(R.id.rv_detail_steps);
        mRecipeImageTop = view.findViewById(R.id.iv_recipe_detail_image);
        mRateCommentsButton = view.findViewById(R.id.btn_recipe_detail_comments);
        mPersonalizedAdaptationCardView = view.findViewById(R.id.cv_personalized_adaptation);
        mAppBarLayout = view.findViewById(R.id.app_bar_layout);
        mToolbar = view.findViewById(R.id.toolbar);
        mFab = view.findViewById(R.id.fab_start_recipe);
        mVHeaderOverlay = view.findViewById(R.id.v_recipe_detail_header_overlay);
        mTvFoodCookingTitle = view.findViewById(R.id.tv_recipe_detail_food_cooking_title);
        mVocalIcon = view.findViewById(R.id.ib_vocal_icon);

        // The icon is hidden when voice is off at view creation; manageVocalIcon later changes
        // only its image and action, never its visibility.
        if (!VocalManager.getInstance().isVocalEnabled()) {
            mVocalIcon.setVisibility(View.GONE);
        }

        mRecipeVocalWidgetDialog = new RecipeVocalWidgetDialog(getContext(), mAddonRecipeManager);
        mLinearLayoutContentContainer = view.findViewById(R.id.content_recipe_detail_recipe_detail);
        mTvNewLabel = view.findViewById(R.id.tv_recipe_detail_new_label);

        mTvRecipeDetailChip = view.findViewById(R.id.tv_recipe_detail_chip);
        // FAB taps are ignored until the presenter is ready.
        mFab.setOnClickListener(v -> {
            if (!mPresenter.isReadyForInteraction()) {
                return;
            }
            toggleRecipeState(ButtonLocation.FAB);
        });

        initImprovedRecipeViews(view);

        final FragmentActivity activity = getActivity();
        // The click lambda keeps the activity present now; with no activity, no listener is set.
        if (activity != null) {
            mRateCommentsButton.setOnClickListener(v -> mPresenter.onRateCommentClick(activity));
        }

        setupToolbar();

        // Restores the notebook info so showNotebookBottomSheet has it even before the presenter
        // shows the variant again.
        if (savedInstanceState != null) {
            mNotebookBottomSheetServiceRecipeInfo = savedInstanceState.getParcelable(KEY_NOTEBOOK_BOTTOM_SHEET_SERVICE_RECIPE_INFO_ID);
        }
    }

    /**
     * All three improved-recipe views share one click action that asks the presenter for the
     * improved recipe screen while attached.
     */
    private void initImprovedRecipeViews(final View view) {
        ivImprovedRecipe = view.findViewById(R.id.ivRecipeDetailCertifiedRecipe);
        ivImprovedRecipe.setImageResource(mGetRecipeDetailIllustrationUseCase.invoke().getImprovedRecipeIconResId());
        ivImprovedRecipe.setOnClickListener(v -> {
            if (getActivity() == null) {
                return;
            }
            mPresenter.showImprovedRecipeScreen();

        });
        viewImprovedRecipe = view.findViewById(R.id.viewRecipeDetailCertifiedRecipe);
        viewImprovedRecipe.setOnClickListener(v -> {
            if (getActivity() == null) {
                return;
            }
            mPresenter.showImprovedRecipeScreen();

        });
        tvImprovedRecipe = view.findViewById(R.id.tvRecipeDetailCertifiedRecipe);
        tvImprovedRecipe.setText(getCookeatText.getImprovedFlagLabelText());
        tvImprovedRecipe.setOnClickListener(v -> {
            if (getActivity() == null) {
                return;
            }
            mPresenter.showImprovedRecipeScreen();
        });
    }

    /**
     * Wires the block's three callbacks; pack and yield taps are dropped until the presenter is
     * ready.
     */
    private void setUpPackYieldBlock(final PackYieldBlock block) {
        block.setOnPackClickListener(pack -> {
            if (!mPresenter.isReadyForInteraction()) {
                return;
            }
            mOnPackClickListener.onPackClicked(pack);
        });
        block.setOnYieldClickListener(mapper -> {
            if (!mPresenter.isReadyForInteraction()) {
                return;
            }

            final List<YieldSelectorItem> yieldItems = new ArrayList<>();
            for (RecipeVariantYieldMapper recipeVariantYield : mapper.getRecipeVariantYield()) {
                // Each label is quantity, a space and the unit, so a quantity display of "4" with
                // unit "people" gives "4 people".
                final String yield = recipeVariantYield.getYieldQuantityDisplay() + " " + mapper.getYieldUnit();
                final boolean isAutoGenerated = recipeVariantYield.isAutomaticallyGenerated();
                final YieldSelectorItem yieldItem = new YieldSelectorItem(yield, isAutoGenerated);
                yieldItems.add(yieldItem);
            }

            final FragmentActivity activity = getActivity();
            if (activity != null) {
                final YieldSelectorAdapter adapter = new YieldSelectorAdapter(activity, R.layout.item_yield_selector, yieldItems);
                new androidx.appcompat.app.AlertDialog.Builder(activity, R.style.GSDialogTheme)
                        .setTitle(getString(R.string.recipes_detail_yield_title_android, mapper.getYieldUnit()))
                        .setSingleChoiceItems(adapter, mapper.getRecipeVariantYieldIndexSelected(), (dialog, which) -> {
                            dialog.dismiss();

                            final RecipeVariantYieldMapper recipeVariantYield = mapper.getRecipeVariantYield().get(which);

                            // The display text, not the row index, is what the block uses to find
                            // the variant id.
                            onYieldSelected(recipeVariantYield.getYieldQuantityDisplay(), recipeVariantYield.getYieldQuantity(), block);
                        })
                        .setNegativeButton(R.string.recipes_detail_yield_cancel_android, (dialog, which) -> dialog.dismiss())
                        .show();
            }
        });
        block.setOnAutoGeneratedRecipeClickListener(() -> mPresenter.onAutoGeneratedRecipeButtonClick());
    }

    private void setupToolbar() {
        if (getActivity() != null) {
            ((AppCompatActivity) getActivity()).setSupportActionBar(mToolbar);
            final ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle(R.string.recipes_detail_fragment_title_android);
                actionBar.setHomeActionContentDescription(R.string.recipes_generic_back_button_accessibility_android);
                if (getContext() != null) {
                    actionBar.setHomeAsUpIndicator(CharteUtils.getTintedDrawable(getContext(),
                                                                                 mGetRecipeDetailIllustrationUseCase.invoke()
                                                                                                                    .getBackResId(),
                                                                                 R.attr.gs_content_color_reverse
                    ));
                }
            }
        }
    }

    private void setupRateCommentsButton(final RecipesRecipe recipe) {
        final RecipesCommunity communityTopRecipe = recipe.getCommunityTopRecipe();
        // Missing community data shows zero comments and a zero rating.
        final int commentsCount = communityTopRecipe != null ? communityTopRecipe.getComments() : 0;
        final float rate = communityTopRecipe != null ? communityTopRecipe.getRating() : 0;

        mRateCommentsButton.setCommentsCount(commentsCount);
        mRateCommentsButton.setRate(rate);
    }

    private void displayRecipeImage(final RecipesRecipe recipe) {
        // Stops without loading when the cover media is not valid or has no thumbnail URI, leaving
        // any previous image in place.
        final MediaInformation media = MediaInformation.getCoverMediaInformation(recipe.getResourceMedias());
        if (!media.isValid()) {
            return;
        }
        final String uri = media.getMediaThumbnailUri();
        if (uri == null) {
            return;
        }
        // Every "thumb" in the URI becomes the "{size}" token, so ".../thumb/a.jpg" becomes
        // ".../{size}/a.jpg"; tablets ask for QUARTER resolution, phones and the no-Context case
        // ask for HALF.
        String sizedImageUrl = uri.replace("thumb", "{size}");
        final Resolution.ResolutionType resolutionType = (getContext() == null) ? Resolution.ResolutionType.HALF : (ContextKt.isTablet(getContext()) ? Resolution.ResolutionType.QUARTER : Resolution.ResolutionType.HALF);
        GSImageLoaderManager.getInstance().loadImage(mRecipeImageTop, sizedImageUrl, resolutionType);
    }

    private void initRecyclerView(final boolean isFoodLab, final boolean isPersonalized, final boolean hasPersonalized, final boolean isCollapsed, final RecipeDetailResourcePicker resourcePicker, final RecipeDetailIllustration recipeDetailIllustration) {
        final Context context = getContext();

        // The adapter is created only with a Context, while the layout settings below are applied
        // in either case.
        if (context != null) {
            mStepsAdapter = new StepsAdapter(resourcePicker,
                                             mStepsFooterOnClickListener,
                                             !isFoodLab,
                                             isPersonalized,
                                             AccessibilityUtils.isTouchExplorationEnabled(context),
                                             isCollapsed,
                                             hasPersonalized,
                                             mAddonManager,
                                             mDomainService,
                                             recipeDetailIllustration
            );
        }

        mRvSteps.setHasFixedSize(true);
        mRvSteps.setLayoutManager(new LinearLayoutManager(context));
        // Nested scrolling is off so the outer NestedScrollView, when present, does the scrolling.
        mRvSteps.setNestedScrollingEnabled(false);
    }

    private void onYieldSelected(final String quantityToDisplay, final float quantity, final PackYieldBlock block) {
        // Finds the variant for the chosen quantity text, tells the optional host listener, then
        // passes the variant and numeric quantity to the presenter.
        final String variantIdFromYield = block.getVariantIdFromYield(quantityToDisplay);

        if (mYieldListener != null) {
            mYieldListener.onYieldSelected(variantIdFromYield);
        }
        mPresenter.onYieldSelect(variantIdFromYield, quantity);
    }

    private void setToggleBookmarkMenuItemIcon(final boolean isBookmarked) {
        // No-op while detached or before the menu exists.
        if (!isActive() || getContext() == null || mToggleBookmarkMenuItem == null) {
            return;
        }
        final int tintAttr = R.attr.gs_content_color_reverse;
        if (isBookmarked) {
            mToggleBookmarkMenuItem.setIcon(CharteUtils.getTintedDrawable(getContext(),
                                                                          mGetRecipeDetailIllustrationUseCase.invoke()
                                                                                                             .getToolbarBookmarkSelectedButtonResId(),
                                                                          tintAttr
            ));
            mToggleBookmarkMenuItem.setTitle(R.string.recipes_detail_remove_recipe_bookmarks_button_accessibility);
        }
        else {
            mToggleBookmarkMenuItem.setIcon(CharteUtils.getTintedDrawable(getContext(),
                                                                          mGetRecipeDetailIllustrationUseCase.invoke()
                                                                                                             .getToolbarBookmarkButtonResId(),
                                                                          tintAttr
            ));
            mToggleBookmarkMenuItem.setTitle(R.string.recipes_detail_add_recipe_bookmarks_button_accessibility);
        }
        // The share icon is refreshed on every bookmark update too.
        mShareMenuItem.setIcon(CharteUtils.getTintedDrawable(getContext(),
                                                             mGetRecipeDetailIllustrationUseCase.invoke()
                                                                                                .getToolbarShareButtonResId(),
                                                                          tintAttr
        ));
    }

    private void toggleRecipeState(final ButtonLocation buttonLocation) {
        // With no adapter or no items, a toast and a logged exception take the place of the
        // toggle.
        if (mStepsAdapter == null || mStepsAdapter.getItemCount() == 0) {
            Toast.makeText(getContext(), getString(R.string.recipes_detail_sbs_no_steps_android), Toast.LENGTH_SHORT).show();
            Timber.e(new NoAvailableStepsRecipeDetailException());
            return;
        }
        // Started: finish through the presenter, clear any focused view, then run the picker's
        // stop action. Not started: same path as a step's start button.
        if (mPresenter.isCurrentRecipeStarted()) {
            mPresenter.finishRecipe();
            if (getActivity() != null && getActivity().getCurrentFocus() != null) {
                getActivity().getCurrentFocus().clearFocus();
            }
            mRecipeDetailPlayButtonActionPicker.onStopButtonClicked(buttonLocation);
        }
        else {
            startStepByStep(buttonLocation);
        }
    }

    private void configureNewLabelVisibility(final RecipesRecipe recipe) {
        // The new label shows for new recipes unless the recipe is reworked; reworked wins.
        boolean isVisible = RecipesHelper.isNewRecipe(recipe);
        if (recipe.isReworked()) {
            isVisible = false;
        }
        mTvNewLabel.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void configureImprovedRecipeLabelVisibility(final RecipesRecipe recipe) {
        final boolean isRework = recipe.isReworked();
        // Icon, background and text of the improved label all follow the reworked flag.
        ivImprovedRecipe.setVisibility(isRework ? View.VISIBLE : View.GONE);
        viewImprovedRecipe.setVisibility(isRework ? View.VISIBLE : View.GONE);
        tvImprovedRecipe.setVisibility(isRework ? View.VISIBLE : View.GONE);
    }

    private void shareRecipe(final StepsAdapter.StepsFooterOnClickListener.ShareRecipeTypes shareRecipeTypes) {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // The header image goes as a bitmap when there is one, and the share goes without it
        // otherwise. Assumes the host is RecipeDetailActivity, which is cast directly.
        mPresenter.onShareClick(shareRecipeTypes,
                                activity,
                                ((RecipeDetailActivity) activity).getFacebookCallbackManager(),
                                getRecipeImageBitmap()
        );

    }

    private Bitmap getRecipeImageBitmap() {
        final Drawable drawable = mRecipeImageTop.getDrawable();
        // The drawable's own bitmap is used when it has one; otherwise it is drawn into a new
        // ARGB_8888 bitmap at its intrinsic size.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Returns null with no drawable or without a positive intrinsic size, as with a
        // ColorDrawable, whose intrinsic size is -1.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return null;
        }
        final Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        // Bounds are saved and restored because drawing at bitmap size changes the drawable the
        // ImageView is still showing.
        final Rect oldBounds = drawable.copyBounds();
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(new Canvas(bitmap));
        drawable.setBounds(oldBounds);
        return bitmap;
    }

    private void planMenuItemClick() {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // The cast requires an AppCompatActivity host.
        mPresenter.onPlanMenuItemClick((AppCompatActivity) activity);
    }

    /**
     * Runs the default success handling, then asks the presenter to refresh notebook state.
     */
    private class MyOnAddRecipeToNotebookCallback extends DefaultOnAddRecipeToNotebookCallback {

        public MyOnAddRecipeToNotebookCallback(final View rootView) {
            super(rootView, RecipeDetailFragment.this.getActivity());
        }

        @Override
        public void onSuccess(final String recipeName, final String categoryName, final boolean isNewRecipe) {
            super.onSuccess(recipeName, categoryName, isNewRecipe);
            mPresenter.getRecipeInNotebookState();
        }
    }

    /**
     * Same as the add callback: default handling first, then a notebook state refresh.
     */
    private class MyOnDeleteRecipeFromNotebookCallback extends DefaultOnDeleteRecipeFromNotebookCallback {

        public MyOnDeleteRecipeFromNotebookCallback(final View rootView) {
            super(rootView);
        }

        @Override
        public void onSuccess() {
            super.onSuccess();
            mPresenter.getRecipeInNotebookState();
        }
    }

    /**
     * Receives the variant id matching a chosen yield; set through setOnYieldSelectedListener.
     */
    @FunctionalInterface
    public interface YieldListener {
        void onYieldSelected(final String variantId);
    }

    /**
     * Collects the variant's non-default kitchenware for the selected appliance and kitchenware,
     * and opens the declaration screen if any of it is not selected. The picker's play action runs
     * either way, and with no variant the list is empty.
     */
    private void startStepByStep(final ButtonLocation buttonLocation) {
        final List<KitchenwareAdapterItem> kitchenwareDeclaredItems = new ArrayList<>();
        List<KitchenwareAdapterItem> kitchenwareList = Collections.emptyList();
        if (mPresenter.getRecipeVariant() != null) {
            kitchenwareList = KitchenwareDeclarationUtils.getKitchenwareList(mPresenter.getRecipeVariant(),
                                                                             mGetSelectedApplianceUseCase.invoke(),
                                                                             mGetSelectedKitchenwareUseCase.invoke()
            );
        }
        for (final KitchenwareAdapterItem kitchenwareItem : kitchenwareList) {
            if (!kitchenwareItem.getRecipesKitchenware().getIsDefault()) {
                kitchenwareDeclaredItems.add(kitchenwareItem);
            }
        }
        if (!KitchenwareDeclarationUtils.areAllKitchenwareSelected(kitchenwareDeclaredItems) && getContext() != null) {
            // The cast needs the Context to be an Activity.
            KitchenwareDeclarationUtils.goToKitchenwareDeclarationActivity((Activity) getContext(), kitchenwareDeclaredItems);
        }
        mRecipeDetailPlayButtonActionPicker.onPlayButtonClicked(buttonLocation);
    }

    private void stopStepByStep(final ButtonLocation buttonLocation) {
        mRecipeDetailPlayButtonActionPicker.onStopButtonClicked(buttonLocation);
    }

    /**
     * Adds the item's top to each ancestor's top up to the NestedScrollView, giving the offset
     * inside the scroll content, then subtracts the margin: item top 120, RecyclerView top 800 and
     * a 48 px margin give 872.
     */
    private void scrollToHolder(final RecyclerView.ViewHolder viewHolder) {
        final int top = ImageLoaderUtils.dpToPx(STEP_VIEWHOLDER_TOP_MARGIN);

        int nestedScrollY = viewHolder.itemView.getTop();
        ViewParent parent = viewHolder.itemView.getParent();

        while(parent != null && !(parent instanceof NestedScrollView)) {
            nestedScrollY += ((View) parent).getTop();
            parent = parent.getParent();
        }

        nestedScrollY -= top;
        mScrollView.fling(0);
        mScrollView.scrollTo(0, nestedScrollY);
    }

    /**
     * Action applied to each block by notifyBlocks.
     */
    interface BlockFunction {
        void apply(RecipeDetailBlock block);
    }

    /**
     * Receives the pack tapped in the pack block; set through setOnPackClickListener.
     */
    @FunctionalInterface
    public interface OnPackClickListener {
        void onPackClicked(final RecipesPack pack);
    }

    @Override
    public void updateMenuItemsVisibility(final boolean isFoodCookingRecipe, final boolean isToolbarCollapsed) {
        // Food cooking recipes leave the items alone. Otherwise a collapsed toolbar shows only the
        // "more" item and hides bookmark, share and plan; an expanded one shows the reverse, with
        // plan still depending on meal planning being enabled.
        if (!isFoodCookingRecipe && mToggleBookmarkMenuItem != null && mShareMenuItem != null && mPlanMenuItem != null && mMoreMenuItem != null) {
            mToggleBookmarkMenuItem.setVisible(!isToolbarCollapsed);
            mShareMenuItem.setVisible(!isToolbarCollapsed);
            // Plan also needs meal planning enabled, so it stays hidden when the service is off
            // whatever the toolbar state.
            mPlanMenuItem.setVisible(isMealPlanningServiceEnabledUseCase.invoke() && !isToolbarCollapsed);
            mMoreMenuItem.setVisible(isToolbarCollapsed);
        }
    }

    @Override
    public void onActionClicked(final String title, final String subTitle, final String date, final String mealDate, final String mealName, final boolean isAvailable) {
        final FragmentActivity activity = getActivity();
        // A bottom sheet action shares as OTHERS with the header bitmap and the action's title; it
        // is ignored while detached or before a variant is loaded.
        if (activity != null && mPresenter.getRecipeVariant() != null) {
            mPresenter.onActionClicked(StepsAdapter.StepsFooterOnClickListener.ShareRecipeTypes.OTHERS,
                                       activity,
                                       ((RecipeDetailActivity) activity).getFacebookCallbackManager(),
                                       getRecipeImageBitmap(),
                                       title
            );
        }
    }

    @Override
    public void showBottomSheet(final List<? extends BottomSheetEntry> bottomSheetEntryConfiguration) {
        if (getActivity() != null && mPresenter.getRecipeVariant() != null) {
            // The cast assumes the list passed in is a BottomSheetEntryConfiguration; the sheet
            // opens for the current variant and grouping ids with this fragment as its click
            // listener.
            final BottomSheetNavigationManager bottomSheetNavigationManager = new BottomSheetNavigationManager(getActivity(),
                                                                                                              mPresenter.getRecipeVariant().getFid().getFunctionalId(),
                                                                                                              mPresenter.getRecipeVariant().getGroupingId().getFunctionalId(),
                                                                                                              null,
                                                                                                              null,
                                                                                                              mPresenter.getRecipeVariant().isPersonalizedAdaptation(),
                                                                                                              (BottomSheetEntryConfiguration) bottomSheetEntryConfiguration,
                                                                                                              this
            );
            bottomSheetNavigationManager.showBottomSheet();
        }

    }

    @Override
    public void showReportUserDialog(final String pseudo) {
        // Report and block dialogs share one tag. That lets showConfirmationBlockedUser and
        // showBlockUserError find and dismiss whichever is showing.
        final ReportConfirmationDialogFragment confirmationDialogFragment = ReportConfirmationDialogFragment.Companion.newInstance(pseudo, ReportConfirmationDialogFragment.REPORT_USER_TYPE);
        // Confirming sends the report and closes the dialog at once.
        confirmationDialogFragment.setOnPositiveActionClicked(() -> {
            mPresenter.sendReportUserEvent(pseudo);
            confirmationDialogFragment.dismiss();
            return null;
        });
        confirmationDialogFragment.show(getParentFragmentManager(), ReportConfirmationDialogFragment.TAG);
    }

    @Override
    public void showBlockUserDialog(final String pseudo, final String functionalId) {
        final ReportConfirmationDialogFragment confirmationDialogFragment = ReportConfirmationDialogFragment.Companion.newInstance(pseudo, ReportConfirmationDialogFragment.BLOCK_USER_TYPE);
        // Blocking keeps the dialog open with progress shown; showConfirmationBlockedUser or
        // showBlockUserError closes it.
        confirmationDialogFragment.setOnPositiveActionClicked(() -> {
            mPresenter.blockUser(functionalId, pseudo);
            confirmationDialogFragment.showProgress();
            return null;
        });
        confirmationDialogFragment.show(getParentFragmentManager(), ReportConfirmationDialogFragment.TAG);
    }

    @Override
    public void showConfirmationBlockedUser(final String pseudo) {
        // Looks the dialog up by the shared tag, so it closes whether it was opened for a report
        // or a block.
        final DialogFragment dialogFragment = (DialogFragment) getParentFragmentManager().findFragmentByTag(ReportConfirmationDialogFragment.TAG);
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
        new DefaultOnUGCActionCallback(mRootView).onUserBlocked(pseudo);
    }

    @Override
    public void showBlockUserError() {
        // Same lookup as the block confirmation; the error snackbar is shown whether or not a
        // dialog was found.
        final DialogFragment dialogFragment = (DialogFragment) getParentFragmentManager().findFragmentByTag(ReportConfirmationDialogFragment.TAG);
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
        new ErrorSnackBar(mRootView).show();
    }

    @Override
    public void showConfirmationReportedUser(final String pseudo) {
        // Reports close their dialog right away, so this only shows the confirmation message.
        new DefaultOnUGCActionCallback(mRootView).onUserReported(pseudo);
    }

    @Override
    public void showImprovedRecipeScreen() {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        NavigationManager.getInstance().goTo(activity, RecipeNavigationDictionary.ImprovedRecipePath.TAG);
    }

    @Override
    public void showLoadingRecipeRemovedError() {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.GSDialogTheme);
        builder.setCancelable(false);
        // Title, message and button text come from GetCookeatTextUseCase, not from string
        // resources as in the other error dialogs.
        builder.setTitle(getCookeatText.getRecipeRemovedErrorTitleText());
        builder.setMessage(getCookeatText.getRecipeRemovedErrorText());
        builder.setPositiveButton(getCookeatText.getRecipeRemovedErrorButtonText(), (dialog, id) -> {
            dialog.dismiss();
            activity.onBackPressed();
        });
        builder.show();
    }
}

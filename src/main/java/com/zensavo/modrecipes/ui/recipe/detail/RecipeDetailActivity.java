package com.zensavo.modrecipes.ui.recipe.detail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;

import androidx.annotation.Nullable;

import com.facebook.CallbackManager;
import com.zensavo.modcore.extension.ContextKt;
import com.zensavo.modcore.service.feature.FeatureFlagService;
import com.zensavo.modnavigation.bean.NavigationParameter;
import com.zensavo.modnavigation.service.NavigationManager;
import com.zensavo.modnavigation.utils.UriQueryParameterHelper;
import com.zensavo.modrecipes.api.RecipesConstants;
import com.zensavo.modrecipes.ui.BaseActivity;
import com.zensavo.modrecipes.ui.R;
import com.zensavo.modrecipes.ui.navigation.RecipeNavigationDictionary;
import com.zensavo.modrecipes.ui.recipe.detail.block.RecipeDetailBlock;
import com.zensavo.modrecipes.ui.recipe.detail.block.ingredients.IngredientsBlock;
import com.zensavo.modrecipes.ui.recipe.detail.block.nutritionalinformation.NutritionalInformationBlock;
import com.zensavo.modrecipes.ui.recipe.detail.datatracker.RecipeDetailDataTracker;
import com.zensavo.modrecipes.ui.recipe.detail.usecase.GetRecipeDetailIllustrationUseCase;
import com.zensavo.modrecipes.ui.recipe.sbs.dashboard.DashboardViewPagerFragment;

import org.koin.java.KoinJavaComponent;

import static org.koin.core.parameter.DefinitionParametersKt.parametersOf;

/**
 * The recipe detail screen ({@link RecipeNavigationDictionary.RecipeDetailPath}): it hosts
 * {@link RecipeDetailFragment} and the dashboards of the connected appliances, builds its presenter
 * from the route's parameters, hands the app's listeners to the blocks of the screen, and gives the
 * screen text to speech for the voice commands.
 */
public class RecipeDetailActivity extends BaseActivity {

    /**
     * Request code of the cooking preferences screen, opened from a step.
     */
    private static final int REQUEST_CODE_COOKING_PREFERENCES = 100;

    private static final String DASHBOARD_TAG = "DashboardViewPagerFragment";

    private RecipeDetailPresenter mPresenter;
    @Nullable
    private TextToSpeech mTextToSpeech;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipes_container);

        RecipeDetailFragment fragment = (RecipeDetailFragment) getSupportFragmentManager().findFragmentByTag(RecipeDetailFragment.TAG);
        boolean isNewFragment = fragment == null;
        if (isNewFragment) {
            fragment = RecipeDetailFragment.newInstance();
        }

        Uri data = getIntent().getData();
        String variantId = UriQueryParameterHelper.getStringQueryParameter(data, RecipeNavigationDictionary.RecipeDetailPath.EXTRA_VARIANT_ID, "");
        // A recipe opened by its variant alone (an original recipe, a recipe in progress) has no top recipe id.
        String topRecipeId = UriQueryParameterHelper.getStringQueryParameter(data, RecipeNavigationDictionary.RecipeDetailPath.EXTRA_TOP_RECIPE_ID, "");
        String domain = UriQueryParameterHelper.getStringQueryParameter(data, RecipeNavigationDictionary.RecipeDetailPath.EXTRA_DOMAIN,
                UriQueryParameterHelper.getStringQueryParameter(data, RecipeNavigationDictionary.RecipeDetailPath.EXTRA_DOMAIN_DEEPLINK, ""));
        String parentVariantId = UriQueryParameterHelper.getStringQueryParameter(data, RecipeNavigationDictionary.RecipeDetailPath.EXTRA_PARENT_RECIPE_VARIANT_ID, null);
        boolean isFromNotebook = UriQueryParameterHelper.getBoolQueryParameter(data, RecipeNavigationDictionary.RecipeDetailPath.EXTRA_IS_FROM_NOTEBOOK, false);

        mPresenter = new RecipeDetailPresenter(fragment,
                topRecipeId,
                variantId,
                domain,
                getRecipeStatus(data),
                parentVariantId,
                ContextKt.isTablet(this),
                isFromNotebook,
                KoinJavaComponent.get(FeatureFlagService.class),
                KoinJavaComponent.get(RecipeDetailDataTracker.class),
                fragment,
                KoinJavaComponent.get(GetRecipeDetailIllustrationUseCase.class));

        String stepIndex = UriQueryParameterHelper.getStringQueryParameter(data, RecipeNavigationDictionary.RecipeDetailPath.EXTRA_CURRENT_STEP_INDEX, null);
        if (stepIndex != null) {
            mPresenter.setStepIndexFromNotification(Integer.parseInt(stepIndex));
        }

        fragment.setOnPackClickListener(pack -> NavigationManager.getInstance().goTo(this,
                RecipeNavigationDictionary.PackDetailPath.Companion.getTAG(),
                new NavigationParameter(RecipeNavigationDictionary.PackDetailPath.EXTRA_PACK_KEY, pack.getKey())));
        // A recreated screen opens the variant of the last yield chosen.
        if (data != null) {
            fragment.setOnYieldSelectedListener(selectedVariantId ->
                    getIntent().setData(data.buildUpon().encodedQuery(replaceVariantId(data, selectedVariantId)).build()));
        }

        // The dashboards of the connected appliances below the steps: a click scrolls to the step.
        DashboardViewPagerFragment dashboard = (DashboardViewPagerFragment) getSupportFragmentManager().findFragmentByTag(DASHBOARD_TAG);
        if (dashboard == null) {
            dashboard = new DashboardViewPagerFragment();
        }
        dashboard.setOnDashboardClickListener(mPresenter::onDashboardClick);

        if (isNewFragment) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_recipes_container, fragment, RecipeDetailFragment.TAG)
                    .replace(R.id.fl_dashboard_container, dashboard, DASHBOARD_TAG)
                    .commit();
        }
    }

    /**
     * A personal recipe (a personalized adaptation) or a private one is read in that status, any
     * other in its published one.
     */
    private static RecipesConstants.Status getRecipeStatus(@Nullable Uri data) {
        if (UriQueryParameterHelper.getBoolQueryParameter(data, RecipeNavigationDictionary.RecipeDetailPath.EXTRA_IS_PERSONAL, false)) {
            return RecipesConstants.Status.PERSONAL;
        } else if (UriQueryParameterHelper.getBoolQueryParameter(data, RecipeNavigationDictionary.RecipeDetailPath.EXTRA_IS_PRIVATE, false)) {
            return RecipesConstants.Status.PRIVATE;
        }
        return RecipesConstants.Status.PUBLISHED;
    }

    /**
     * The route's query with its variant id replaced by {@code variantId}.
     */
    private static String replaceVariantId(Uri data, String variantId) {
        Uri.Builder builder = new Uri.Builder();
        for (String name : data.getQueryParameterNames()) {
            String value = RecipeNavigationDictionary.RecipeDetailPath.EXTRA_VARIANT_ID.equals(name) ? variantId : data.getQueryParameter(name);
            builder.appendQueryParameter(name, value);
        }
        return builder.build().getEncodedQuery();
    }

    /**
     * Hands the app's listeners to the blocks that need them: the ingredients' actions and weighing,
     * and the nutritional information sheet.
     */
    void onRecipeDetailBlockCreated(RecipeDetailBlock block) {
        if (block instanceof IngredientsBlock) {
            ((IngredientsBlock) block).setClickListener(
                    KoinJavaComponent.get(IngredientsBlock.OnIngredientsBlockClickListener.class, null, () -> parametersOf(this)));
            ((IngredientsBlock) block).setWeighingStateCallback(
                    KoinJavaComponent.get(IngredientsBlock.WeighingStateCallback.class, null, () -> parametersOf(this)));
            ((IngredientsBlock) block).setOnWeighingClickListener(
                    KoinJavaComponent.get(IngredientsBlock.OnWeighingClickListener.class, null, () -> parametersOf(this)));
        } else if (block instanceof NutritionalInformationBlock) {
            ((NutritionalInformationBlock) block).setNutritionalInformationActionListener(detailData -> NavigationManager.getInstance().goTo(this,
                    RecipeNavigationDictionary.NutritionalInformationSheetPath.INSTANCE.getTAG(),
                    new NavigationParameter(RecipeNavigationDictionary.NutritionalInformationSheetPath.EXTRA_DATA, detailData.toJson())));
        }
    }

    /**
     * Prepares text to speech once, for the voice command that reads a step aloud.
     */
    void checkTTSAvailability() {
        if (mTextToSpeech != null) {
            return;
        }
        mTextToSpeech = new TextToSpeech(this, status -> {
            if (status == TextToSpeech.SUCCESS) {
                mPresenter.onNewTextToSpeech(mTextToSpeech);
            }
        });
    }

    /**
     * The social network's callback manager of a share: none in this app, whose shares go through
     * the device's apps.
     */
    @Nullable
    CallbackManager getFacebookCallbackManager() {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_COOKING_PREFERENCES && resultCode == RESULT_OK) {
            mPresenter.sendCookingPreferencesDataTrackingEvent();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    protected void onDestroy() {
        if (mTextToSpeech != null) {
            mTextToSpeech.shutdown();
        }
        super.onDestroy();
    }
}

package com.zensavo.cookeat.dislikedfood.ui.declaration.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import com.jakewharton.rxbinding3.view.clicks
import com.zensavo.cookeat.R
import com.zensavo.modrecipes.api.marketingfood.model.dcpmodel.DcpMarketingFood
import com.zensavo.modrecipes.api.marketingfood.remote.MarketingFoodRemoteDataSource
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber

/**
 * The foods the user dislikes, to tick among the marketing foods, with a button to validate them
 * and one to learn what they are for. The foods load once a listener is registered; when they
 * can't, the listener hears of it.
 */
class DislikedFoodDeclarationExcludedFoodsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), KoinComponent {

    private val marketingFoodDataSource: MarketingFoodRemoteDataSource by inject()
    private val foodsContainer: LinearLayout
    private val validateButton: View
    private var listener: DislikedFoodDeclarationExcludedFoodsViewListener? = null
    private var loading: Disposable? = null

    /**
     * The ids of the foods ticked, each time the user validates them.
     */
    val selectedExcludedFoodsValidationObservable: Observable<List<String>>

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_disliked_food_declaration_excluded_foods, this, true)
        foodsContainer = findViewById(R.id.llExcludedFoods)
        validateButton = findViewById(R.id.btExcludedFoodsValidate)
        findViewById<View>(R.id.btExcludedFoodsInformation).setOnClickListener { listener?.displayInformationView() }
        selectedExcludedFoodsValidationObservable = validateButton.clicks().map { selectedFoodIds() }
    }

    fun register(listener: DislikedFoodDeclarationExcludedFoodsViewListener) {
        this.listener = listener
        if (loading == null) {
            loading = marketingFoodDataSource.getAllIngredients()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::showFoods) { error ->
                    Timber.e(error)
                    this.listener?.onError()
                }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (loading?.isDisposed == false) {
            loading?.dispose()
            loading = null
        }
        listener = null
    }

    private fun showFoods(foods: List<DcpMarketingFood>) {
        foodsContainer.removeAllViews()
        foods.forEach { food ->
            CheckBox(context).apply {
                text = food.name
                tag = food.id
                foodsContainer.addView(this)
            }
        }
    }

    private fun selectedFoodIds(): List<String> =
        (0 until foodsContainer.childCount)
            .map { foodsContainer.getChildAt(it) as CheckBox }
            .filter { it.isChecked }
            .map { it.tag as String }

    interface DislikedFoodDeclarationExcludedFoodsViewListener {
        /**
         * The user asks what the disliked foods are for.
         */
        fun displayInformationView()

        /**
         * The foods could not be loaded.
         */
        fun onError()
    }
}

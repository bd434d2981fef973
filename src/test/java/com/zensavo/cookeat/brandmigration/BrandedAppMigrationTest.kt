/*
 * Checks how the app sends users on to a sibling app and how it takes data in from one, running
 * everything through an AppSession. A sibling is simulated by installing a SiblingAppProvider
 * under the Product companion's application id. The provider holds one value per content type,
 * serialized with a Gson that handles the shopping list ingredient subtypes and then encrypted
 * with EncryptStringUseCase unless plain JSON is asked for. Configuration flags are set with
 * overrideConfiguration before start(), migration use cases are taken from Koin and run blocking,
 * and results are read back from the repositories, the screens, the dialogs and the content
 * provider.
 */
package com.zensavo.cookeat.brandmigration

import android.net.Uri
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zensavo.cookeat.R
import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.brandmigration.repository.BrandedAppMigrationRepository
import com.zensavo.cookeat.brandmigration.usecase.MigrateBrandedAppHistoryUseCase
import com.zensavo.cookeat.brandmigration.usecase.MigrateBrandedAppMyFridgeUseCase
import com.zensavo.cookeat.brandmigration.usecase.MigrateBrandedAppShoppingListsUseCase
import com.zensavo.cookeat.brandmigration.usecase.MigrateBrandedAppUserDataUseCase
import com.zensavo.cookeat.brandmigration.usecase.ShouldDisplaySuggestedBrandedAppMigrationUseCase
import com.zensavo.cookeat.crossapp.GSApplication
import com.zensavo.cookeat.crossapp.repository.CrossAppRepository
import com.zensavo.cookeat.crossapp.repository.contentprovider.ContentProviderName
import com.zensavo.cookeat.crossapp.repository.contentprovider.GSContentProvider
import com.zensavo.cookeat.crossapp.repository.contentprovider.GSContentProvider.ContentType
import com.zensavo.cookeat.crossapp.repository.model.shared.AppIdentityCard
import com.zensavo.cookeat.crossapp.repository.model.shared.AuthToken
import com.zensavo.cookeat.crossapp.repository.model.shared.MyFridgeSelectedIngredient
import com.zensavo.cookeat.crossapp.repository.typeadapter.ShoppingListIngredientTypeAdapter
import com.zensavo.cookeat.crossapp.usecase.IsBrandedAppFromCurrentApplicationIdUseCase
import com.zensavo.cookeat.crossapp.usecase.UpdateMigrationBrandedAppShoppingListDataUseCaseImpl
import com.zensavo.cookeat.extension.containsApplicationId
import com.zensavo.cookeat.databinding.ItemDebugProviderBinding
import com.zensavo.cookeat.encryption.DecryptStringUseCase
import com.zensavo.cookeat.encryption.EncryptStringService
import com.zensavo.cookeat.encryption.EncryptStringUseCase
import com.zensavo.cookeat.home.HomeActivity
import com.zensavo.cookeat.launch.AppSession
import com.zensavo.cookeat.launch.SiblingAppProvider
import com.zensavo.cookeat.launch.overrideConfiguration
import com.zensavo.modrecipes.api.beans.search.body.RecipesSearchBody
import java.util.Date
import com.zensavo.cookeat.launch.startContentPlatform
import com.zensavo.cookeat.launch.startIdentity
import com.zensavo.cookeat.shoppinglist.repository.ShoppingListRepository
import com.zensavo.cookeat.shoppinglist.repository.model.shared.ShoppingListIngredient
import com.zensavo.cookeat.shoppinglist.repository.model.shared.ShoppingListItem
import com.zensavo.modrecipes.api.myfridge.MyFridgeRepository
import com.zensavo.modrecipes.api.recipehistory.RecipeHistoryRepository
import com.zensavo.modrecipes.api.recipehistory.model.sharedmodel.RecipeHistory
import com.zensavo.modrecipes.api.searchhistory.SearchHistoryRepository
import com.zensavo.modrecipes.api.searchhistory.model.sharedmodel.SearchHistory
import com.zensavo.moduser.api.user.UserApi
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/**
 * The branded app migration from the app's start: its popups, the import of a sibling app's data
 * and the data this app serves to its siblings.
 */
@RunWith(RobolectricTestRunner::class)
class BrandedAppMigrationTest {

    private val session = AppSession()
    /**
     * The sibling's application id, used both to install its provider and to find its row on the
     * debug screen.
     */
    private val sibling = GSApplication.Product.Companion.applicationId
    /**
     * ShoppingListIngredient has subtypes such as RecipeIngredient and ManualIngredient.
     * Registering ShoppingListIngredientTypeAdapter for the whole hierarchy makes Gson handle
     * every subtype through it, so lists written by installSibling can be compared with
     * shoppingList after import.
     */
    private val gson: Gson = GsonBuilder()
        .registerTypeHierarchyAdapter(ShoppingListIngredient::class.java, ShoppingListIngredientTypeAdapter(Gson()))
        .create()
    /**
     * A fixed list with one ingredient of each kind, reused as the expected value after every
     * import or read-back.
     */
    private val shoppingList = ShoppingListItem(
        "list-1", "Sunday lunch", 1_600_000_000_000, false,
        listOf(ShoppingListIngredient.RecipeIngredient("ing-1", "Carrots", 3f, "piece", false, "recipe-1", "top-1", "Carrot soup", null, "PRO_CKT", false)),
        listOf(ShoppingListIngredient.ManualIngredient("ing-2", "Sparkling water", true)),
        emptyList()
    )

    /**
     * Only closes the session, so a test that starts servers has to stop them itself, in a finally
     * block.
     */
    @After
    fun tearDown() = session.close()

    /**
     * Resolves a dependency from the running Koin container by its reified type.
     */
    private inline fun <reified T : Any> koin(): T = GlobalContext.get().koin.get()

    /** Past the cookies consent: the locale (en, US) is chosen. */
    private fun start() = session.launch().click("android:button1")

    /**
     * Installs the sibling app, of this app's brand, language and market, with these values;
     * encoded as the sibling apps encode them, or as plain JSON.
     */
    private fun installSibling(values: Map<ContentType, Any>, plain: Boolean = false) {
        // Added to every install on top of the given values. Map plus lets the right-hand entry
        // win, so this card replaces any IdentityCard value passed in.
        val card = AppIdentityCard("en", "US", koin<AppConfigurationApi>().brand.label)
        SiblingAppProvider.install(sibling, (values + (ContentType.IdentityCard to card)).map { (type, value) ->
            val json = gson.toJson(value)
            // Each entry is keyed by its content type's path; the value is either the JSON bytes
            // as they are or the output of EncryptStringUseCase over that JSON.
            type.path to if (plain) json.toByteArray() else koin<EncryptStringUseCase>()(json)
        }.toMap())
    }

    /** Runs the main looper until [done], while the app's background work goes on. */
    private fun eventually(done: () -> Boolean) {
        // Up to 100 rounds with a 50 ms sleep each, so roughly five seconds of waiting, on top of
        // the looper work, before it fails.
        repeat(100) {
            // Runs the main looper's queued tasks, so results posted back from background threads
            // are delivered before the check.
            shadowOf(Looper.getMainLooper()).idle()
            // A check that throws counts as not done yet, so it may read views or data that do not
            // exist yet.
            if (runCatching(done).getOrDefault(false)) return
            Thread.sleep(50)
        }
        throw AssertionError("not done in time")
    }

    /** The popup in front takes the screen's width less margins. */
    private fun assertTakesTheScreenWidth() {
        val screen = session.activity().window.decorView.width
        // The popup must be at least nine tenths of the screen, rounded down. For example, a 1080
        // px wide screen gives 1080 * 9 / 10 = 972 px.
        assertTrue(session.dialog()!!.window!!.decorView.width >= screen * 9 / 10)
    }

    /**
     * Throws if no dialog is showing or the dialog has no view with that id.
     */
    private fun dialogText(id: Int): String = session.dialog()!!.findViewById<TextView>(id).text.toString()

    @Test
    fun theForcedMigrationPopupStopsTheStart() {
        // With migration forced, the start must stop at the forced popup instead of going on to
        // the home screen.
        overrideConfiguration { copy(migrationForced = true) }

        start()

        assertTrue(dialogText(R.id.tvNewAppForcedMigrationDescription).contains("Cookeat now lives in the"))
        assertTakesTheScreenWidth()
        // Back is pressed on the dialog itself; the popup has to stay, and HomeActivity must never
        // appear in the session log.
        session.dialog()!!.onBackPressed()
        session.settle()
        assertNotNull("the popup can't be dismissed", session.dialog())
        assertFalse(session.log().any { it.contains(HomeActivity::class.java.name) })

        // back to the app (as from the download link): still one popup
        session.home().reopen()
        // Only dialogs still showing are counted, and distinct drops a dialog listed twice, so
        // reopening must leave exactly one popup on screen.
        assertEquals(1, ShadowDialog.getShownDialogs().filter { it.isShowing }.distinct().size)
    }

    @Test
    fun theSuggestedPopupShowsOnTheHomeScreenOnceInSevenDays() {
        // Migration enabled but not forced, so the start has to reach the home screen, and the
        // suggested popup shows there.
        overrideConfiguration { copy(migrationEnabled = true) }

        start()
        assertTrue(session.activity() is HomeActivity)
        assertTrue(dialogText(R.id.btNewAppSuggestedMigrationDownload).startsWith("Download the"))
        assertTakesTheScreenWidth()
        // After Ignore, routing to another screen within seven days must not bring the popup back.
        session.click("btNewAppSuggestedMigrationIgnore")
        assertNull(session.dialog())

        session.route("InspirationPath")
        assertNull("shown again within 7 days", session.dialog())

        // Moving the shown date back 8 days puts it outside the seven-day window, so the next
        // screen shows the popup again.
        koin<BrandedAppMigrationRepository>().saveBrandedAppMigrationScreenShownDate(DateTime.now().minusDays(8))
        session.route("InspirationPath")
        assertNotNull(session.dialog())
    }

    @Test
    fun theSuggestedPopupIsDueWhenEnabledAndNotShownInTheLastSevenDays() {
        // The use case is looked up from Koin on every call rather than once.
        val shouldDisplay = { koin<ShouldDisplaySuggestedBrandedAppMigrationUseCase>()() }
        val repository = koin<BrandedAppMigrationRepository>()

        // The popup is never due while migration is disabled, whatever the stored date.
        assertFalse("migration not enabled", shouldDisplay())
        overrideConfiguration { copy(migrationEnabled = true) }
        assertTrue("never shown", shouldDisplay())
        // 6 days ago is inside the window; 7 days and 1 minute ago is just past it, so the popup
        // becomes due once seven full days have gone by.
        repository.saveBrandedAppMigrationScreenShownDate(DateTime.now().minusDays(6))
        assertFalse(shouldDisplay())
        repository.saveBrandedAppMigrationScreenShownDate(DateTime.now().minusDays(7).minusMinutes(1))
        assertTrue(shouldDisplay())
    }

    @Test
    fun aSiblingAppsListsHistoryAndTokensLandInThisApp() {
        // Both servers are stopped in the finally block below, since tearDown only closes the
        // session.
        val contentPlatform = startContentPlatform()
        val identity = startIdentity()
        try {
            overrideConfiguration { copy(onBoardingV2Enabled = true) }
            val userApi = koin<UserApi>()
            // Signs in against the identity server to obtain real tokens for the sibling to hold;
            // the redirect's query carries the access, refresh and id tokens.
            val redirect = Uri.parse(AppSession.signInRedirect(userApi.getSignInUrl(false).blockingGet().toString(), "ana.lopez@example.com"))
            val tokens = AuthToken(redirect.getQueryParameter("access_token")!!, redirect.getQueryParameter("refresh_token")!!, redirect.getQueryParameter("id_token")!!)
            // The recipe history has two recipes of the same top recipe, and the search history
            // has the same query and time twice, so the imports must collapse duplicates.
            installSibling(mapOf(
                ContentType.User to tokens,
                ContentType.ShoppingLists to listOf(shoppingList),
                ContentType.RecipeHistory to listOf(RecipeHistory("recipe-1", "top-1", "Carrot soup", null, null, Date(10)), RecipeHistory("recipe-2", "top-1", "Carrot soup, light", null, null, Date(20))),
                ContentType.SearchHistory to listOf(SearchHistory("soup", RecipesSearchBody(), Date(30)), SearchHistory("soup", RecipesSearchBody(), Date(30)))
            ))

            // Started only after the install, so the start already sees the sibling's data.
            start()

            // the onboarding offers the sibling's account and the import of its data
            val onBoarding = session.log().single { it.contains("cookeat://on-boarding") }
            assertTrue(onBoarding, onBoarding.contains("EXTRA_SHOULD_SHOW_ACCOUNT_CHOICE=true"))
            assertTrue(onBoarding, onBoarding.contains("EXTRA_LOCAL_DATA_MIGRATION_IS_REQUIRED=true"))

            // The three imports are run directly, in this order: shopping lists, then histories,
            // then the account, using the sibling's id token.
            koin<MigrateBrandedAppShoppingListsUseCase>()().blockingAwait()
            koin<MigrateBrandedAppHistoryUseCase>()().blockingAwait()
            koin<MigrateBrandedAppUserDataUseCase>()(tokens.openIdToken).blockingAwait()

            assertEquals(listOf(shoppingList), koin<ShoppingListRepository>().allShoppingListsRelay.blockingFirst())
            // Of the two recipes sharing top-1, only recipe-1 is kept, and the two identical
            // searches become a single "soup".
            assertEquals(listOf("recipe-1"), koin<RecipeHistoryRepository>().getRecipeHistory().blockingGet().map { it.recipeId })
            assertEquals(listOf("soup"), koin<SearchHistoryRepository>().getSearchHistory().blockingGet().map { it.query })
            // The account import with the sibling's id token must leave the user signed in.
            assertTrue(userApi.isUserAuthenticated())
        } finally {
            contentPlatform.stop()
            identity.stop()
        }
    }

    @Test
    fun theFridgeTakesTheFirstTenDistinctIngredientsInPlaceOfItsOwn() {
        start()
        // The fridge's own selection, which the import must replace rather than extend.
        koin<MyFridgeRepository>().saveSelectedIngredients(listOf("own")).blockingAwait()
        // 14 keys: a, b, a again, then k1 to k11.
        val keys = listOf("a", "b", "a") + (1..11).map { "k$it" }
        installSibling(mapOf(ContentType.MyFridgeIngredients to keys.map(::MyFridgeSelectedIngredient)))

        koin<MigrateBrandedAppMyFridgeUseCase>()().blockingAwait()

        // Dropping the repeated a leaves 13 keys in their first order (a, b, k1 to k11); the first
        // 10 are a, b, k1 to k8, and "own" is gone.
        assertEquals(listOf("a", "b") + (1..8).map { "k$it" }, koin<MyFridgeRepository>().selectedIngredients.blockingGet())
    }

    @Test
    fun dataASiblingSharesAsPlainJsonIsReadToo() {
        start()
        // plain = true stores the JSON bytes without encryption, and the import must still read
        // them.
        installSibling(mapOf(ContentType.ShoppingLists to listOf(shoppingList)), plain = true)

        koin<MigrateBrandedAppShoppingListsUseCase>()().blockingAwait()

        assertEquals(listOf(shoppingList), koin<ShoppingListRepository>().allShoppingListsRelay.blockingFirst())
    }

    @Test
    fun thisAppsProviderServesItsDataEncrypted() {
        start()
        val repository = koin<CrossAppRepository>()
        // The name of this app's own provider, as opposed to a sibling's.
        val current = ContentProviderName.CURRENT_PROVIDER_NAME

        // Written through CrossAppRepository, which puts the lists into this app's provider.
        repository.insertShoppingLists(listOf(shoppingList))

        val uri = GSContentProvider.getContentUri(current, ContentType.ShoppingLists)
        // Queries the provider through the ContentResolver and reads the value column of the first
        // row as raw bytes.
        val stored = RuntimeEnvironment.getApplication().contentResolver.query(uri, null, null, null, null)!!.use {
            it.moveToFirst()
            it.getBlob(it.getColumnIndex("value"))
        }
        // The stored bytes do not contain the list's name in clear text, yet they decrypt to JSON
        // that does.
        assertFalse(String(stored).contains("Sunday lunch"))
        assertTrue(koin<DecryptStringUseCase>()(stored).contains("Sunday lunch"))
        // Reading back through the repository must give the original list unchanged.
        assertEquals(listOf(shoppingList), repository.getShoppingLists(listOf(current)).map { it.shoppingListItem })

        repository.deleteShoppingLists()
        // After the delete, no lists remain under this app's provider.
        assertTrue(repository.getShoppingLists(listOf(current)).isEmpty())
    }

    @Test
    fun onlyTheSharedKeyDecodesAnEncodedValue() {
        val service = EncryptStringService("shared key")
        val encoded = service.encrypt("{\"lang\":\"en\"}")

        assertEquals("{\"lang\":\"en\"}", service.decrypt(encoded))
        // Two encryptions of the same text give different bytes, yet the first still decrypts.
        assertNotEquals(encoded.toList(), service.encrypt("{\"lang\":\"en\"}").toList())
        // A different key, or bytes that were never encrypted, must make decrypt fail rather than
        // return text.
        assertTrue(runCatching { EncryptStringService("another key").decrypt(encoded) }.isFailure)
        assertTrue(runCatching { service.decrypt("{\"lang\":\"en\"}".toByteArray()) }.isFailure)
    }

    @Test
    fun theStartPublishesThisAppsDataIntoItsProviderWhenItIsNotABrandedApp() {
        val current = listOf(ContentProviderName.CURRENT_PROVIDER_NAME)
        // the check as the code makes it, given a product app's id
        loadKoinModules(module(override = true) {
            factory<IsBrandedAppFromCurrentApplicationIdUseCase> {
                object : IsBrandedAppFromCurrentApplicationIdUseCase {
                    override fun invoke() = GSApplication.Branded::class.containsApplicationId(sibling)
                }
            }
        })

        start()
        // The list is created through the normal shopping list repository; publishing it into the
        // provider happens in the background, hence eventually below.
        koin<ShoppingListRepository>().createShoppingLists(listOf(shoppingList)).blockingAwait()

        val repository = koin<CrossAppRepository>()
        eventually { repository.getShoppingLists(current).map { it.shoppingListItem } == listOf(shoppingList) }
        // The identity card published with the data carries the language chosen at start, en.
        assertEquals("en", repository.getAppIdentityCards(current).single().appIdentityCard.lang)
    }

    @Test
    fun aBrandedAppPublishesNoneOfItsData() {
        start()
        // Here the app's own branded-app check is left in place; the test expects it to count this
        // app as branded.
        val useCase = koin<UpdateMigrationBrandedAppShoppingListDataUseCaseImpl>()
        koin<ShoppingListRepository>().createShoppingLists(listOf(shoppingList)).blockingAwait()

        useCase()

        // Running the update use case must leave this app's provider without shopping lists.
        assertTrue(koin<CrossAppRepository>().getShoppingLists(listOf(ContentProviderName.CURRENT_PROVIDER_NAME)).isEmpty())
    }

    @Test
    fun theDebugScreenListsTheProvidersAndWhatTheyHold() {
        start()
        installSibling(mapOf(ContentType.ShoppingLists to listOf(shoppingList)))

        session.route("DebugPath")

        // The screen's list is the first child of the activity's content view.
        val list = session.activity().findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as RecyclerView
        // The provider rows load in the background, so wait until the adapter holds at least one.
        eventually { list.adapter!!.itemCount > 0 }
        // Binds each position into a new holder of view type 0 instead of reading laid-out
        // children, so rows off screen are checked too.
        val cards = (0 until list.adapter!!.itemCount).map { position ->
            val holder = list.adapter!!.createViewHolder(list, 0)
            // The adapter's holder type is unknown here; the unchecked cast lets bindViewHolder
            // accept a plain ViewHolder.
            @Suppress("UNCHECKED_CAST")
            (list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, position)
            ItemDebugProviderBinding.bind(holder.itemView)
        }
        // Exactly one row must show the sibling's application id.
        val companion = cards.single { it.tvProviderId.text == sibling }
        assertEquals("Companion", companion.tvProviderName.text.toString())
        assertTrue(companion.tvProviderAccess.text.contains("can be migrated"))
        assertTrue(companion.data.text.contains("Shopping lists: 1"))
        // Another product app's id, whose provider this test never installs, must show no answer
        // and no record.
        val other = cards.single { it.tvProviderId.text == GSApplication.Product.Cookeo.applicationId }
        assertTrue(other.tvProviderAccess.text.contains("No answer"))
        assertEquals("No record", other.tvProviderNoRecord.text.toString())
    }
}

/*
 * Assembles and drives the scrolling list on the paid-upgrade screen, then animates it in and out.
 * The constructor fills one list, in a fixed order, from items that remote config switches on or
 * off: price offer, quotes, benefit bullets, reviews, FAQ and help links. The list is positioned
 * under the plans section and padded for insets. Billing state reaches the page through onEvent,
 * both once at construction and through the registered listener, and may add a regional pricing
 * row. animateOutAndClose undoes the setup: it unregisters from billing, fades out, removes the
 * view and cancels pageScope.
 */
package app.compat

import android.graphics.Rect
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.R
import dralalio.launcher.purchase.ui.PurchaseProActivity
import dralalio.launcher.ui.MotionLayoutRubberBandChild
import dralalio.launcher.ui.RubberBandLayout
import dralalio.launcher.util.SwitchCaseException
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import np.NPFog

/**
 * Page shown by PurchaseProActivity. When isPreview is true it shows no price offer and ignores
 * billing events. It is registered as a billing listener from construction until
 * animateOutAndClose.
 */
internal class PurchaseProPage(
    activity: PurchaseProActivity,
    val isPreview: Boolean,
    dataBundle: PurchaseDependencies,
    val analytics: ItemConfig,
) : BaseProPage(activity, R.layout.purchase_activity_locked), ProPageListener
{

    // Container that fades in and out as a whole, and that the bottom sheet is tied to at the end
    // of init.
    val rubberBandLayout: RubberBandLayout = pageView.findViewById(NPFog.d(R.id.orange_base))
    // List that holds every purchase-screen row built in init.
    val recyclerView: RecyclerView = pageView.findViewById(NPFog.d(R.id.purchase_options))

    // Installed as the list's item animator once the adapter is attached.
    val itemAnimator = PurchaseItemAnimator(recyclerView.context)
    // Supplies review avatars and the context for the fair-price row, and backs each
    // HandlerAction, which is built with an index from 0 to 3.
    val actionHandler: PurchaseActionHandler
    // Owns itemList. init fills it with replaceAll, and onEvent adds the fair-price row with
    // insert.
    val adapter: PurchaseItemAdapter

    // List's own bottom padding captured at first layout. It stays 0 until then, so an earlier
    // applyBottomInset applies the inset alone.
    var savedBottomPadding: Int = 0

    // Order matters here: the handler and adapter must exist before items that refer to them are
    // built, and the list must be filled before onEvent may insert into it.
    init {
        val remoteConfig = dataBundle.remoteConfig
        val iconFamily = dataBundle.iconFamily
        val dashboard = dataBundle.dashboard
        val adSetup = dataBundle.adSetup

        actionHandler = PurchaseActionHandler(
            isPreview, activity,
            remoteConfig, adSetup, iconFamily, dashboard,
        )

        // The adapter produces its data in pageScope, so cancelling that scope on close stops its
        // work.
        val dataProducer = pageScope
        adapter = PurchaseItemAdapter(activity, dataProducer)

        // From here on, billing changes arrive through onEvent until animateOutAndClose
        // unregisters this page.
        activity.billingManager.listeners.register(this)

        // In preview no prices are read. Outside preview, adSetup must be a DefaultAdSetup, or the
        // cast throws ClassCastException.
        val purchasePrices = if (isPreview) null else (adSetup as DefaultAdSetup).purchasePrices
        // No prices means no offer row, so the list starts with quotes or benefits instead.
        val offerDataItem = purchasePrices?.let { PurchaseOfferItem(activity, it) }

        // The comparison with true treats a missing flag (null) the same as false, so quotes
        // appear only when the flag is explicitly on.
        val quoteItem = if (remoteConfig.config.getBoolean("purchase_screen_show_quotations") == true) {
            QuotesItem(
                activity,
                listOf(
                    Quote(
                        R.string.quote_author_name_joe_fedewa,
                        R.string.quote_author_job_joe_fedewa,
                        R.string.quote_text_joe_fedewa,
                        R.drawable.quote_author_joe_fedewa
                    ),
                    Quote(
                        R.string.quote_author_name_joe_maring,
                        R.string.quote_author_job_joe_maring,
                        R.string.quote_text_joe_maring,
                        R.drawable.quote_author_joe_maring
                    ),
                    Quote(
                        R.string.quote_author_name_jr_raphael,
                        R.string.quote_author_job_jr_raphael,
                        R.string.quote_text_jr_raphael,
                        R.drawable.quote_author_jr_raphael
                    ),
                    Quote(
                        R.string.quote_author_name_lewis_hilsenteger,
                        R.string.quote_author_job_lewis_hilsenteger,
                        R.string.quote_text_lewis_hilsenteger,
                        R.drawable.quote_author_lewis_hilsenteger
                    ),
                    Quote(
                        R.string.quote_author_name_marton_barcza,
                        R.string.quote_author_job_marton_barcza,
                        R.string.quote_text_marton_barcza,
                        R.drawable.quote_author_marton_barcza
                    ),
                    Quote(
                        R.string.quote_author_name_ryne_hager,
                        R.string.quote_author_job_ryne_hager,
                        R.string.quote_text_ryne_hager,
                        R.drawable.quote_author_ryne_hager
                    ),
                    Quote(
                        R.string.quote_author_name_michael_fisher,
                        R.string.quote_author_job_michael_fisher,
                        R.string.quote_text_michael_fisher,
                        R.drawable.quote_author_michael_fisher
                    ),
                ),
            )
        } else {
            null
        }

        // Items are appended section by section, so their order in this list is their order on
        // screen.
        val features = mutableListOf<Any>()
        offerDataItem?.let(features::add)
        quoteItem?.let(features::add)
        // A missing value counts as 0. Looks 0, 1 and 2 are handled, and any other value makes
        // construction throw SwitchCaseException.
        features.addAll(when (remoteConfig.config.getInt("purchase_screen_bullet_point_look") ?: 0) {
            0 -> listOf(
                BulletPointItem(
                    activity.getString(NPFog.d(R.string.anycons_category_game_categories)),
                    0,
                    1
                ),
                BulletPointItem(
                    activity.getString(NPFog.d(R.string.anycons_category_game_link)),
                    1,
                    1
                ),
                BulletPointItem(
                    activity.getString(NPFog.d(R.string.analytics_request_data)),
                    2,
                    1
                ),
                HeaderItem(activity.getString(NPFog.d(R.string.add_contact)), 3, 3),
                BulletPointItem(
                    activity.getString(NPFog.d(R.string.action_icons_category)),
                    4,
                    3
                ),
            )

            // Same benefits as look 0 but drawn as icon rows. The satisfaction-guarantee row is
            // appended only when its flag is on.
            1 -> {
                // Colour indexes 0 to 4 follow the order of the rows that carry icons, not their
                // IDs: the rows with IDs 0, 1, 2, 4 and 5 use colours 0, 1, 2, 3 and 4.
                val iconColors = IconColorPalette(5)
                listOfNotNull(
                    FeatureItem(
                        activity,
                        0,
                        icon = FeatureIcon(
                            DrawableLoader.load(activity, R.drawable.ic_ip_act_calendar),
                            iconColors.colorAt(activity, 0),
                        ),
                        titleResId = R.string.purchase_pro_benefit_calendar_and_weather,
                        summaryResId = 0,
                    ),
                    FeatureItem(
                        activity,
                        1,
                        icon = FeatureIcon(
                            DrawableLoader.load(activity, R.drawable.ic_ip_act_widget),
                            iconColors.colorAt(activity, 1),
                        ),
                        titleResId = R.string.pop_up_pro_benefit_widgets_title,
                        summaryResId = 0,
                    ),
                    FeatureItem(
                        activity,
                        2,
                        icon = FeatureIcon(
                            DrawableLoader.load(activity, R.drawable.ic_ip_act_heart),
                            iconColors.colorAt(activity, 2),
                        ),
                        titleResId = R.string.purchase_pro_benefit_support_development,
                        summaryResId = 0,
                    ),
                    HeaderItem(activity.getString(NPFog.d(R.string.add_contact)), 3, 3),
                    FeatureItem(
                        activity,
                        4,
                        icon = FeatureIcon(
                            DrawableLoader.load(activity, R.drawable.ic_ip_act_lotus),
                            iconColors.colorAt(activity, 3),
                        ),
                        titleResId = R.string.purchase_pro_upcoming_less_distractions,
                        summaryResId = 0,
                    ),
                    if (remoteConfig.config.getBoolean("purchase_screen_show_satisfaction_guarantee") == true) {
                        // A flag that is false or missing yields null, and listOfNotNull removes
                        // it, leaving four rows.
                        FeatureItem(
                            activity,
                            5,
                            icon = FeatureIcon(
                                DrawableLoader.load(activity, R.drawable.ic_ip_act_smiley),
                                iconColors.colorAt(activity, 4),
                            ),
                            titleResId = R.string.purchase_satisfaction_guarantee_title,
                            summaryResId = R.string.purchase_satisfaction_guarantee_summary,
                        )
                    } else {
                        null
                    },
                )
            }

            // Each row here has both a title and a summary, and no header splits them. With the
            // guarantee flag on there are five rows, using IDs 0 to 4 and colours 0 to 4.
            2 -> {
                val iconColors = IconColorPalette(5)
                listOfNotNull(
                    FeatureItem(
                        activity,
                        0,
                        icon = FeatureIcon(
                            DrawableLoader.load(activity, R.drawable.ic_ip_act_calendar),
                            iconColors.colorAt(activity, 0),
                        ),
                        titleResId = R.string.purchase_pro_benefit_plan_your_day_title,
                        summaryResId = R.string.purchase_pro_benefit_plan_your_day_summary,
                    ),
                    FeatureItem(
                        activity,
                        1,
                        icon = FeatureIcon(
                            DrawableLoader.load(activity, R.drawable.ic_ip_act_brush),
                            iconColors.colorAt(activity, 1),
                        ),
                        titleResId = R.string.purchase_pro_benefit_customization_title,
                        summaryResId = R.string.purchase_pro_benefit_customization_summary,
                    ),
                    FeatureItem(
                        activity,
                        2,
                        icon = FeatureIcon(
                            DrawableLoader.load(activity, R.drawable.ic_ip_act_pop_up),
                            iconColors.colorAt(activity, 2),
                        ),
                        titleResId = R.string.purchase_pro_benefit_organized_title,
                        summaryResId = R.string.purchase_pro_benefit_organized_summary,
                    ),
                    FeatureItem(
                        activity,
                        3,
                        icon = FeatureIcon(
                            DrawableLoader.load(activity, R.drawable.ic_ip_act_heart),
                            iconColors.colorAt(activity, 3),
                        ),
                        titleResId = R.string.purchase_pro_benefit_support_development,
                        summaryResId = R.string.purchase_pro_benefit_support_development_summary,
                    ),
                    if (remoteConfig.config.getBoolean("purchase_screen_show_satisfaction_guarantee") == true) {
                        FeatureItem(
                            activity,
                            4,
                            icon = FeatureIcon(
                                DrawableLoader.load(activity, R.drawable.ic_ip_act_smiley),
                                iconColors.colorAt(activity, 4),
                            ),
                            titleResId = R.string.purchase_satisfaction_guarantee_title,
                            summaryResId = R.string.purchase_satisfaction_guarantee_summary,
                        )
                    } else {
                        null
                    },
                )
            }

            else -> throw SwitchCaseException(remoteConfig.config.getInt("purchase_screen_bullet_point_look") ?: 0)
        })

        // Look 0 adds no review section. Every other value builds a header plus a footer, and the
        // inner when adds reviews only for 1 or 2.
        features.addAll(when (remoteConfig.config.getInt("purchase_screen_reviews_look") ?: 0) {
            0 -> {
                emptyList()
            }

            else -> {
                val featureIconColors = IconColorPalette(5)
                // Used as the section header unless a user-count row replaces it.
                val signedInHeader = HeaderItem(activity.getString(NPFog.d(R.string.account_signed_in_as)), 4, 0)
                // Five fixed reviews, whose ratings come from integer resources. Index i also
                // picks the avatar colour for review i.
                val ratings = listOf(
                    Review(
                        activity.getString(NPFog.d(R.string.anycons_style_watercolor)),
                        activity.resources.getInteger(R.integer.review_rating_0),
                        activity.getString(NPFog.d(R.string.button_open_help_page)),
                    ),
                    Review(
                        activity.getString(NPFog.d(R.string.anycons_voting_title)),
                        activity.resources.getInteger(R.integer.review_rating_1),
                        activity.getString(NPFog.d(R.string.button_open_link)),
                    ),
                    Review(
                        activity.getString(NPFog.d(R.string.app_categorization_improving_suggestions)),
                        activity.resources.getInteger(R.integer.review_rating_2),
                        activity.getString(NPFog.d(R.string.button_okay)),
                    ),
                    Review(
                        activity.getString(NPFog.d(R.string.app_categorization_improving_suggestions_description)),
                        activity.resources.getInteger(R.integer.review_rating_3),
                        activity.getString(NPFog.d(R.string.button_open_app)),
                    ),
                    Review(
                        activity.getString(NPFog.d(R.string.app_categorization_feature_icon_suggestions_description_2)),
                        activity.resources.getInteger(R.integer.review_rating_4),
                        activity.getString(NPFog.d(R.string.button_reset)),
                    ),
                )

                buildList<Any> {
                    val firstColors = featureIconColors.colorAt(activity, 0)
                    // The count is used only when showUserCount is set, so a count that exists but
                    // is switched off still falls back to the header.
                    val userCount = if (remoteConfig.showUserCount) remoteConfig.userCount else null
                    val signInSummary = if (userCount != null) {
                        // The number is formatted in the default locale, so 12345 shows as
                        // "12,345" in an English locale.
                        val formattedUserCount = NumberFormat.getNumberInstance().format(userCount)
                        activity.getString(NPFog.d(2131888025))
                        val star = DrawableLoader.load(activity, R.drawable.ic_star_round_fill)
                        val starColor = firstColors.foregroundColor
                        star.setTint(starColor)
                        // The star is tinted with colour 0's foreground, and the count text uses
                        // the same colour.
                        UserCountItem(
                            summary = formattedUserCount,
                            summaryColor = starColor,
                            icon = star,
                        )
                    } else {
                        null
                    }
                    // Exactly one header-like row leads the reviews section.
                    add(signInSummary ?: signedInHeader)

                    // Review IDs start at 1 and rise by one per review, so with five reviews the
                    // footer gets ID 6. A look outside 1 and 2 leaves the footer at ID 1.
                    var itemId = 1
                    when (remoteConfig.config.getInt("purchase_screen_reviews_look") ?: 0) {
                        // Look 1 adds a filled and an outlined star, both tinted with the review's
                        // colour, along with the numeric rating.
                        1 -> ratings.forEachIndexed { i, rating ->
                            val colors = featureIconColors.colorAt(activity, i)
                            val avatar = actionHandler.createAvatar(rating.name, colors)
                            val context = actionHandler.context
                            val filledStar = DrawableLoader.load(context, R.drawable.ic_star_round_fill)
                            val starColor = colors.foregroundColor
                            filledStar.setTint(starColor)
                            val outlinedStar = DrawableLoader.load(context, R.drawable.ic_star_round_outline)
                            outlinedStar.setTint(starColor)
                            add(
                                RatedReviewItem(
                                    itemId,
                                    rating.name,
                                    rating.text,
                                    avatar,
                                    false,
                                    rating.rating,
                                    filledStar,
                                    outlinedStar,
                                ),
                            )
                            itemId++
                        }

                        // Look 2 shows the same reviews as plain rows with avatars but no stars.
                        2 -> ratings.forEachIndexed { i, rating ->
                            add(
                                ReviewItem(
                                    itemId,
                                    rating.name,
                                    rating.text,
                                    actionHandler.createAvatar(
                                        rating.name,
                                        featureIconColors.colorAt(activity, i),
                                    ),
                                    false,
                                ),
                            )
                            itemId++
                        }
                    }

                    // The whole footer line is italic because the StyleSpan is passed to append.
                    val footerText = SpannableStringBuilder()
                    footerText.append(
                        activity.getString(NPFog.d(R.string.account_sign_out_description)),
                        StyleSpan(Typeface.ITALIC),
                        0,
                    )
                    // The footer's action is handler action 3. The help links below use 0, 1 and
                    // 2.
                    add(ReviewsFooterItem(itemId, footerText, HandlerAction(actionHandler, 3)))
                }
            }
        })

        // Shown only when the FAQ flag is explicitly true. Each FaqItem takes its own URL, and
        // some take an extra string as a fifth argument.
        features.addAll(if (remoteConfig.config.getBoolean("purchase_screen_show_faq") == true) {
            listOf(
                HeaderItem(
                    activity.getString(NPFog.d(R.string.anycons_style_outline)),
                    5,
                    0,
                ),

                FaqItem(
                    1,
                    activity.getString(NPFog.d(R.string.anycons_outline_type)),
                    activity.getString(NPFog.d(R.string.anycons_material_shade_vivid)),
                    "https://support.google.com/googleplay/answer/1267137",
                    activity.getString(NPFog.d(R.string.anycons_outline_type_not_filled)),
                ),
                FaqItem(
                    2,
                    activity.getString(NPFog.d(R.string.anycons_outline_type_filled)),
                    activity.getString(NPFog.d(R.string.anycons_material_shade)),
                    "https://help.app.example/article/104-price-of-pro",
                ),
                FaqItem(
                    3,
                    activity.getString(NPFog.d(R.string.anycons_material_line_thickness_thin)),
                    activity.getString(NPFog.d(R.string.anycons_material_shade_light)),
                    "https://help.app.example",
                    activity.getString(NPFog.d(R.string.anycons_material_shade_dark)),
                ),
            )
        } else {
            emptyList()
        })

        // The help section is always added. Only its third link depends on a flag.
        features.addAll(listOfNotNull(
            HeaderItem(activity.getString(NPFog.d(R.string.search_last_result)), 6, 0),
            HelpLinkItem(
                1,
                activity.getString(NPFog.d(R.string.add_to_favorites_explanation)),
                HandlerAction(actionHandler, 0),
            ),
            HelpLinkItem(
                2,
                activity.getString(NPFog.d(R.string.albert_sans_light)),
                HandlerAction(actionHandler, 1),
            ),
            if (remoteConfig.config.getBoolean("purchase_screen_show_help_in_sheet") != false) {
                // A flag that is true or missing drops the third link. It appears only when the
                // flag is explicitly false.
                null
            } else {
                HelpLinkItem(
                    3,
                    activity.getString(NPFog.d(R.string.secret_command_dialog_message)),
                    HandlerAction(actionHandler, 2),
                )
            },
        ))

        // Sets the adapter's whole item list to the features built above.
        features.let(adapter.itemList::replaceAll)
        // Applies the billing state that exists at construction, so a ready state can add the
        // fair-price row before any listener callback arrives.
        onEvent(activity.billingManager.currentState)
        recyclerView.adapter = adapter
        recyclerView.itemAnimator = itemAnimator

        // Moves the list below the plans section and clips it at half of that section's height.
        recyclerView.doOnLayout {
            // Saved before the padding change below, which alters only top padding, so
            // applyBottomInset can later add the inset to this original value.
            savedBottomPadding = recyclerView.paddingBottom
            val collapsedBottomYOffset = pageView.findViewById<View>(NPFog.d(R.id.plans_section)).height

            // Example: a plans section 400 px tall gives a clip top of 200 px, and the top padding
            // grows by 400 px, so content scrolled up under the plans section is hidden below its
            // midpoint.
            recyclerView.clipBounds = Rect(0, collapsedBottomYOffset / 2, recyclerView.width, Int.MAX_VALUE)
            recyclerView.setPadding(
                recyclerView.paddingLeft,
                recyclerView.paddingTop + collapsedBottomYOffset,
                recyclerView.paddingRight,
                recyclerView.paddingBottom,
            )
            // Resets scrolling after the top padding changes, so the first item starts just below
            // the added offset.
            recyclerView.scrollToPosition(0)
        }

        val sheet = pageView.findViewById<MotionLayoutRubberBandChild>(NPFog.d(R.id.flexy_linear_layout))
        // Gives the sheet bottom padding for the bottom system inset, then ties it to
        // rubberBandLayout.
        InsetsPadding.apply(sheet, InsetEdges.BOTTOM)
        sheet.setRubberBandLayout(rubberBandLayout)
    }

    // Adds at most one fair-price row per call, and only when billing is ready, products exist and
    // an offer matches the product ID.
    override fun onEvent(state: BillingState) {
        if (isPreview) return
        // Any state other than BillingReady is ignored.
        val event = state as? BillingReady ?: return

        val purchase = event.products()
            ?: return

        // Takes the product ID from the first of the three slots whose product and details are
        // non-null. If all are null, nothing is added.
        val productId = (purchase.first as Product?)?.details?.productId
            ?: (purchase.second as Product?)?.details?.productId
            ?: (purchase.third as Product?)?.details?.productId
            ?: return
        val handler = actionHandler
        // A product with no fair-pricing entry gets no row.
        val offer = FairPricing.byProductId[productId] ?: return
        // FLOOR rounds the percentage down, so a discount of 0.257 shows as 25% rather than 26%.
        val percentOff = NumberFormat.getPercentInstance()
            .apply { roundingMode = RoundingMode.FLOOR }
            .format(offer.discount)
        val context = handler.context
        val extraDescription = SpannableStringBuilder()
        // A newline separates the sentence from the icon-and-link line that follows.
        extraDescription.append(context.getString(R.string.purchase_pro_fair_prices_text, percentOff))
        extraDescription.append('\n')
        val launchIcon = IconSpan(
            DrawableLoader.load(context, R.drawable.ic_unthemed_launch),
            1.2f,
            true,
        )
        // The "?" appended next is a placeholder character that the launch icon span covers.
        val iconStart = extraDescription.length
        val learnMore = context.getText(R.string.button_learn_more)
        // The narrow no-break space U+202F keeps the icon on the same line as the link text.
        extraDescription.append("?").append('\u202F').append(learnMore)
        // Skips the placeholder and the space. Example: if iconStart is 30, the icon spans 30 to
        // 31 and the link starts at 32.
        val linkStart = iconStart + 2
        val openPriceInfo = ActionLambda(
            context,
            20,
            "https://help.app.example/article/139-price-localization",
        )
        // Only the link text is clickable. The icon and the space outside the range are not.
        extraDescription.setSpan(
            LinkSpan(openPriceInfo),
            linkStart,
            learnMore.length + linkStart,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
        )
        // Covers just the one placeholder character.
        extraDescription.setSpan(launchIcon, iconStart, iconStart + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // Regional indicator symbols: each letter of the country code becomes half of a flag emoji.
        val flag = StringBuilder()
        // English case rules keep the letters in A to Z under any default locale. The indicator
        // offset is correct only for those letters.
        val countryCode = offer.countryCode.uppercase(Locale.ENGLISH)
        for (letter in countryCode) {
            // 'A' has code 65, so it becomes 65 + 127397 = 127462, the first regional indicator
            // symbol.
            flag.appendCodePoint(letter.code + 127397)
        }
        // The icon is the flag text on a black foreground, and the row's extra description is the
        // text built above.
        val item = FeatureItem(
            handler.context,
            Int.MAX_VALUE,
            icon = TextIcon(flag.toString(), IconColors(0xFF000000.toInt(), 0)),
            titleResId = R.string.purchase_pro_fair_prices_title,
            summaryResId = 0,
            extraDescription = extraDescription,
        )

        // The event is tracked each time a row is added.
        AnalyticsEvents.track(analytics, "fair_prices_item_shown")
        adapter.itemList.insert(item)
    }

    // The page is ready once constructed, so this returns at once.
    override suspend fun awaitReady() = Unit

    // Replaces only the bottom padding and keeps the top offset added at layout. Example: inset 48
    // plus saved padding 16 gives 64.
    override fun applyBottomInset(inset: Int) {
        val bottomPadding = inset + savedBottomPadding
        recyclerView.setPadding(
            recyclerView.paddingLeft,
            recyclerView.paddingTop,
            recyclerView.paddingRight,
            bottomPadding,
        )
    }

    // Both views start fully transparent. The container fades in first, and after a 400 ms pause
    // the rows animate in.
    override suspend fun animateListIn() {
        rubberBandLayout.alpha = 0f
        recyclerView.alpha = 0f
        ViewFades.fadeIn(rubberBandLayout)
        delay(400)

        // The call suspends until LayoutAnimationEndListener resumes the continuation it was
        // given, so the caller waits for the fall-down animation to finish.
        suspendCoroutine<Unit> { continuation ->
            recyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(
                recyclerView.context,
                R.anim.layout_animation_fall_down_long,
            )

            recyclerView.layoutAnimationListener = LayoutAnimationEndListener(0, recyclerView, continuation)
            // Scheduling the animation and then invalidating makes it play on the next layout
            // pass.
            recyclerView.scheduleLayoutAnimation()
            recyclerView.invalidate()
        }
    }

    // Unregisters first, so no billing event can insert rows while the page fades and is removed.
    override suspend fun animateOutAndClose() {
        (hostActivity as PurchaseProActivity).billingManager.listeners.unregister(this)

        // awaitEnd suspends for the 250 ms fade, so the view is removed only once it is invisible.
        rubberBandLayout.animate()
            .alpha(0f)
            .setInterpolator(Interpolators.FADE_OUT)
            .setDuration(250L)
            .awaitEnd()

        // Detaches the page from parentLayout.
        parentLayout.removeView(pageView)
        // Cancels pageScope, which also stops the data the adapter produces in it. It runs last,
        // after the view is gone.
        pageScope.cancel(null)
    }
}

/*
 * Reads and writes products together with the join rows that link each product to images, hero
 * media, business hours, segments, tags, price lists, availabilities, categories, offers, regions,
 * story categories and contact info groups. singleProduct and multipleProducts pass their results
 * through a marketing-segment check against UserSegments, while singleProductLive and the
 * per-relation getters forward straight to a DAO or repository. insertOrUpdate turns each
 * product's nested lists into indexed join rows, stores the products first, then hands every join
 * writer the full list of product ids with that relation's rows. delete removes products and their
 * join rows for one id set in the same way.
 */
package com.meltero.ada.destinationcontentkit.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import com.meltero.ada.destinationcontentkit.DatabaseUtils
import com.meltero.ada.destinationcontentkit.dao.ProductDao
import com.meltero.ada.destinationcontentkit.dao.ProductWithAssetJoinDao
import com.meltero.ada.destinationcontentkit.dao.ProductWithContactInfoGroupJoinDao
import com.meltero.ada.destinationcontentkit.dao.ProductWithCustomerSegmentTagJoinDao
import com.meltero.ada.destinationcontentkit.dao.ProductWithFilterTagJoinDao
import com.meltero.ada.destinationcontentkit.dao.ProductWithMarketingSegmentJoinDao
import com.meltero.ada.destinationcontentkit.dao.ProductWithMediaAssetJoinDao
import com.meltero.ada.destinationcontentkit.dao.ProductWithPriceListJoinDao
import com.meltero.ada.destinationcontentkit.dao.ProductWithProductAvailabilityJoinDao
import com.meltero.ada.destinationcontentkit.dao.ProductWithProductCategoryJoinDao
import com.meltero.ada.destinationcontentkit.dao.ProductWithProductTagJoinDao
import com.meltero.ada.destinationcontentkit.dao.ProductWithRegionJoinDao
import com.meltero.ada.destinationcontentkit.dao.ProductWithSpecialOfferJoinDao
import com.meltero.ada.destinationcontentkit.dao.ProductWithStoryCategoryJoinDao
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderDao
import com.meltero.ada.destinationcontentkit.entity.ParametrizedAsset
import com.meltero.ada.destinationcontentkit.entitywithcontentful.BusinessHours
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ContactInfoGroup
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment
import com.meltero.ada.destinationcontentkit.entitywithcontentful.PriceList
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Product
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductAvailability
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductCategory
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductTag
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductWithAssetJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductWithBusinessHoursJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductWithContactInfoGroupJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductWithCustomerSegmentTagJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductWithFilterTagJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductWithMarketingSegmentJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductWithMediaAssetJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductWithPriceListJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductWithProductAvailabilityJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductWithProductCategoriesJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductWithProductTagJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductWithRegionJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductWithSpecialOfferJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductWithStoryCategoriesJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProvider
import com.meltero.ada.destinationuser.repository.UserSegments

import timber.log.Timber

/**
 * Holds one DAO or repository per product relation plus UserSegments and keeps no other state. The
 * internal constructor limits creation to code in the same module.
 */
class ProductRepository internal constructor(
    private val dao: ProductDao,
    private val assetJoinDao: ProductWithAssetJoinDao,
    private val mediaAssetJoinDao: ProductWithMediaAssetJoinDao,
    private val customerSegmentTagJoinDao: ProductWithCustomerSegmentTagJoinDao,
    private val filterTagJoinDao: ProductWithFilterTagJoinDao,
    private val priceListJoinDao: ProductWithPriceListJoinDao,
    private val productAvailabilityJoinDao: ProductWithProductAvailabilityJoinDao,
    private val productCategoryJoinDao: ProductWithProductCategoryJoinDao,
    private val specialOfferJoinDao: ProductWithSpecialOfferJoinDao,
    private val productTagJoinDao: ProductWithProductTagJoinDao,
    private val serviceProviderDao: ServiceProviderDao,
    private val regionJoinDao: ProductWithRegionJoinDao,
    private val storyCategoryJoinDao: ProductWithStoryCategoryJoinDao,
    private val contactInfoGroupJoinDao: ProductWithContactInfoGroupJoinDao,
    private val businessHoursRepository: BusinessHoursRepository,
    private val mediaAssetRepository: MediaAssetRepository,
    private val productWithMarketingSegmentJoinDao: ProductWithMarketingSegmentJoinDao,
    private val userSegments: UserSegments
) {

    /**
     * Looks the argument up with dao.singleProduct first. Only when that gives null does it run
     * dao.singleRaw on a query from DatabaseUtils.createQuerySelectWhereSlug, built from the
     * argument, "seoSlug_" and "product". A found product is returned only if
     * userSegments.isUserInSegments accepts the brazeSegmentId values of its marketing segments.
     * Otherwise the caller gets null, exactly as for a product that does not exist, so callers
     * cannot tell the two cases apart.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun singleProduct(productIdOrSlug: String): Product? {

        var result: Product? =
            dao.singleProduct(productIdOrSlug)

        // The second lookup runs only on a miss, so an argument matched by dao.singleProduct never
        // reaches the raw query.
        if (result == null)
            result = (dao.singleRaw(
                DatabaseUtils.createQuerySelectWhereSlug(
                    productIdOrSlug,
                    "seoSlug_",
                    "product"
                )
            ))

        if (result == null)
            return null

        // Segments without a brazeSegmentId are dropped by mapNotNull before the check. For
        // example, segments with ids s1, null and s2 yield the list [s1, s2].
        if (userSegments.isUserInSegments(
                marketingSegments(result.id).mapNotNull { it.brazeSegmentId }
            )
        )
            return result

        return null
    }

    /**
     * Live counterpart of singleProduct with the same two-step lookup but no segment check. Every
     * product found is emitted to observers, whatever the user's segments.
     */
    @Suppress("UNCHECKED_CAST")
    fun singleProductLive(productIdOrSlug: String): LiveData<Product?> {

        // switchMap re-evaluates on each emission of the id lookup and drops the previous inner
        // source. So once the id lookup turns non-null, the raw-query LiveData is no longer
        // observed and a fixed MutableLiveData holding that product takes its place.
        return dao.singleProductLive(productIdOrSlug).switchMap {

            if (it == null)
                dao.singleRawLive(
                    DatabaseUtils.createQuerySelectWhereSlug(
                        productIdOrSlug,
                        "seoSlug_",
                        "product"
                    )
                )
            else
                MutableLiveData(it)
        }
    }

    /**
     * Loads all requested products in one DAO call, then keeps only those passing the same segment
     * check as singleProduct. This issues one marketingSegments query per product, and the result
     * can be shorter than what the DAO returned.
     */
    suspend fun multipleProducts(productIds: List<String>): List<Product> {

        val products =
            dao.multipleProducts(productIds)

        return products.filter {

            userSegments.isUserInSegments(
                marketingSegments(it.id).mapNotNull {
                    segment -> segment.brazeSegmentId
                }
            )
        }
    }

    /**
     * Only assets for which isImage holds are kept. Each one is wrapped with a null second
     * argument.
     */
    private suspend fun assets(
        productId: String
    ): List<ParametrizedAsset> =
        assetJoinDao.assetsForProduct(productId)
            .filter { it.isImage }
            .map { ParametrizedAsset(it, null) }

    /**
     * Prefers hero media: each media join is resolved through
     * mediaAssetRepository.getParametrizedAsset, and results that come back null are dropped. Only
     * when nothing resolves does it fall back to the product's image assets. For example, two
     * media joins that both resolve to null give the image list, while a single resolved media
     * asset hides the images entirely.
     */
    suspend fun heroAssets(productId: String): List<ParametrizedAsset> {

        val assets = mediaAssetJoinDao.mediaAssetsForProduct(productId)
            .mapNotNull { mediaAssetRepository.getParametrizedAsset(it.id) }

        return if (assets.isNotEmpty())
            assets
        else
            assets(productId)
    }

    suspend fun singleServiceProvider(serviceProviderId: String): ServiceProvider? {
        return serviceProviderDao.singleServiceProvider(serviceProviderId)
    }

    suspend fun priceLists(productId: String): List<PriceList> {
        return priceListJoinDao.priceListsForProduct(productId)
    }

    suspend fun tags(productId: String): List<ProductTag> {
        return productTagJoinDao.productTagsForProduct(productId)
    }

    /**
     * Returns bare special offer ids rather than offer records.
     */
    suspend fun specialOffers(productId: String): List<String> {
        return specialOfferJoinDao.specialOfferIdsForProduct(productId)
    }

    /**
     * Not suspend: it hands back a LiveData from businessHoursRepository, so values arrive later
     * to observers instead of to the caller.
     */
    fun businessHours(productId: String): LiveData<List<BusinessHours>> {
        return businessHoursRepository.businessHoursForProduct(productId)
    }

    /**
     * Ids only; callers resolve the story categories themselves.
     */
    suspend fun storyCategoryIds(productId: String): List<String> {

        return storyCategoryJoinDao.storyCategoryIdsForProduct(productId)
    }

    suspend fun regionIds(productId: String): List<String> {

        return regionJoinDao.regionIdsForProduct(productId)
    }

    suspend fun availabilities(productId: String): List<ProductAvailability> {

        return productAvailabilityJoinDao.productAvailabilitiesForProduct(productId)
    }

    /**
     * Same DAO call with the same argument as availabilities, so both return identical lists, and
     * a change to one must be mirrored in the other to keep them in step.
     */
    suspend fun productAvailabilities(productId: String): List<ProductAvailability> {

        return productAvailabilityJoinDao.productAvailabilitiesForProduct(productId)
    }

    suspend fun contactInfoGroups(productId: String): List<ContactInfoGroup> {

        return contactInfoGroupJoinDao.contactInfoGroupsForProduct(productId)
    }

    suspend fun productCategories(productId: String): List<ProductCategory> {

        return productCategoryJoinDao.productCategoriesForProduct(productId)
    }

    /**
     * Stores a batch of products and replaces their relation rows. An empty array still reaches
     * every DAO and repository call below, just with empty ids and no rows.
     */
    suspend fun insertOrUpdate(
        items: Array<Product>
    ) {
        val products = items.toList()

        // Every join list below follows one pattern: a null list becomes empty through orEmpty,
        // and each element's id() is paired with the owning product.id and its position in that
        // product's list. For a product P with images [a, b] this gives (P, a, 0) and (P, b, 1).
        // The index restarts at 0 for each product, so it records order within a product, not
        // within the batch.
        val assetJoins = products.flatMap { product ->
            product.images.orEmpty().mapIndexed { index, image ->
                ProductWithAssetJoin(
                    product.id,
                    image.id(),
                    index
                )
            }
        }

        // These rows are written through businessHoursRepository, not through a join DAO held by
        // this class.
        val businessHoursJoins = products.flatMap { product ->
            product.businessHours.orEmpty().mapIndexed { index, bh ->
                ProductWithBusinessHoursJoin(
                    product.id,
                    bh.id(),
                    index
                )
            }
        }

        // Built from customerSegments and stored by customerSegmentTagJoinDao, which is separate
        // from the marketing segment joins used for visibility.
        val customerSegmentJoins = products.flatMap { product ->
            product.customerSegments.orEmpty().mapIndexed { index, cs ->
                ProductWithCustomerSegmentTagJoin(
                    product.id,
                    cs.id(),
                    index
                )
            }
        }

        val filterTagJoins = products.flatMap { product ->
            product.filterTags.orEmpty().mapIndexed { index, ft ->
                ProductWithFilterTagJoin(
                    product.id,
                    ft.id(),
                    index
                )
            }
        }

        // Built from heroAssets; heroAssets() reads these rows back through mediaAssetJoinDao in
        // the stored order.
        val mediaAssetJoins = products.flatMap { product ->
            product.heroAssets.orEmpty().mapIndexed { index, entry ->
                ProductWithMediaAssetJoin(
                    product.id,
                    entry.id(),
                    index
                )
            }
        }

        val priceListJoins = products.flatMap { product ->
            product.priceLists.orEmpty().mapIndexed { index, entry ->
                ProductWithPriceListJoin(
                    product.id,
                    entry.id(),
                    index
                )
            }
        }

        val productAvailabilityJoins = products.flatMap { product ->
            product.productAvailabilities.orEmpty().mapIndexed { index, entry ->
                ProductWithProductAvailabilityJoin(
                    product.id,
                    entry.id(),
                    index
                )
            }
        }

        val productCategoryJoins = products.flatMap { product ->
            product.productCategories.orEmpty().mapIndexed { index, category ->
                ProductWithProductCategoriesJoin(
                    product.id,
                    category.id(),
                    index
                )
            }
        }

        val productTagJoins = products.flatMap { product ->
            product.productTags.orEmpty().mapIndexed { index, entry ->
                ProductWithProductTagJoin(
                    product.id,
                    entry.id(),
                    index
                )
            }
        }

        val specialOfferJoins = products.flatMap { product ->
            product.specialOffers.orEmpty().mapIndexed { index, entry ->
                ProductWithSpecialOfferJoin(
                    product.id,
                    entry.id(),
                    index
                )
            }
        }

        val regionJoins = products.flatMap { product ->
            product.regions.orEmpty().mapIndexed { index, entry ->
                ProductWithRegionJoin(
                    product.id,
                    entry.id(),
                    index
                )
            }
        }
        val storyCategoryJoins = products.flatMap { product ->
            product.storyCategories.orEmpty().mapIndexed { index, entry ->
                ProductWithStoryCategoriesJoin(
                    product.id,
                    entry.id(),
                    index
                )
            }
        }
        val contactInfoGroupJoins = products.flatMap { product ->
            product.contactInfoGroups.orEmpty().mapIndexed { index, entry ->
                ProductWithContactInfoGroupJoin(
                    product.id,
                    entry.id(),
                    index
                )
            }
        }

        // Built from cSegments. These are the rows marketingSegments reads, so they decide product
        // visibility in singleProduct and multipleProducts.
        val marketingSegmentJoins = products.flatMap { product ->
            product.cSegments.orEmpty().mapIndexed { index, entry ->
                ProductWithMarketingSegmentJoin(
                    product.id,
                    entry.id(),
                    index
                )
            }
        }

        // Debug log carrying a wall-clock timestamp to mark the end of join preparation.
        Timber.d("Product Finished Joins Preparation. Current time millis: ${System.currentTimeMillis()}")

        // collect the product ids before updateIds() runs
        val ids = products.map { it.id }

        // The join rows above and ids were all taken from product.id before this call, so they
        // hold the values from before updateIds runs.
        products.forEach { it.updateIds() }

        // saving products data
        dao.insertOrUpdate(*products.toTypedArray())


        // saving combined data
        assetJoinDao.insertOrUpdateOrDelete(
            ids,
            *assetJoins.toTypedArray()
        )
        // Each relation writer, starting with assetJoinDao just above, gets the complete ids list
        // together with that relation's rows. This includes products that contributed no rows to
        // it. The products themselves were already stored by dao.insertOrUpdate before any of
        // these calls.
        businessHoursRepository.insertOrUpdateOrDeleteForProduct(
            ids,
            *businessHoursJoins.toTypedArray()
        )
        customerSegmentTagJoinDao.insertOrUpdateOrDelete(
            ids,
            *customerSegmentJoins.toTypedArray()
        )
        filterTagJoinDao.insertOrUpdateOrDelete(
            ids,
            *filterTagJoins.toTypedArray()
        )
        mediaAssetJoinDao.insertOrUpdateOrDelete(
            ids,
            *mediaAssetJoins.toTypedArray()
        )
        priceListJoinDao.insertOrUpdateOrDelete(
            ids,
            *priceListJoins.toTypedArray()
        )
        productAvailabilityJoinDao.insertOrUpdateOrDelete(
            ids,
            *productAvailabilityJoins.toTypedArray()
        )
        productCategoryJoinDao.insertOrUpdateOrDelete(
            ids,
            *productCategoryJoins.toTypedArray()
        )
        specialOfferJoinDao.insertOrUpdateOrDelete(
            ids,
            *specialOfferJoins.toTypedArray()
        )
        productTagJoinDao.insertOrUpdateOrDelete(
            ids,
            *productTagJoins.toTypedArray()
        )
        regionJoinDao.insertOrUpdateOrDelete(
            ids,
            *regionJoins.toTypedArray()
        )
        storyCategoryJoinDao.insertOrUpdateOrDelete(
            ids,
            *storyCategoryJoins.toTypedArray()
        )
        contactInfoGroupJoinDao.insertOrUpdateOrDelete(
            ids,
            *contactInfoGroupJoins.toTypedArray()
        )
        // Runs last, so new marketing segments, and with them the visibility of each product, take
        // effect only after all other relations are written.
        productWithMarketingSegmentJoinDao.insertOrUpdateOrDelete(
            ids,
            *marketingSegmentJoins.toTypedArray()
        )
    }

    /**
     * Not suspend, unlike insertOrUpdate, so it runs on the caller's thread. It removes the
     * products first, then the join rows of every relation for the same id set.
     */
    fun delete(deletedSet: Set<String>) {
        dao.delete(deletedSet)

        // deleting combined data
        assetJoinDao.deleteByProducts(
            deletedSet
        )
        // Business hours links are removed through businessHoursRepository, matching how they were
        // written on insert.
        businessHoursRepository.deletedByProduct(
            deletedSet
        )
        customerSegmentTagJoinDao.deleteByProducts(
            deletedSet
        )
        filterTagJoinDao.deleteByProducts(
            deletedSet
        )
        mediaAssetJoinDao.deleteByProducts(deletedSet)
        priceListJoinDao.deleteByProducts(
            deletedSet
        )
        productAvailabilityJoinDao.deleteByProducts(deletedSet)
        productCategoryJoinDao.deleteByProducts(deletedSet)
        productTagJoinDao.deleteByProducts(deletedSet)
        regionJoinDao.deleteByProducts(deletedSet)
        storyCategoryJoinDao.deleteByProducts(deletedSet)
        specialOfferJoinDao.deleteByProducts(deletedSet)
        contactInfoGroupJoinDao.deleteByProducts(deletedSet)
        // This DAO's method is deleteByProduct (singular), unlike the deleteByProducts used by the
        // other join DAOs.
        productWithMarketingSegmentJoinDao.deleteByProduct(deletedSet)
    }

    /**
     * Returns the MarketingSegment records linked to a product. singleProduct and multipleProducts
     * read their brazeSegmentId values for the visibility check, one call per product checked.
     */
    private suspend fun marketingSegments(id: String): List<MarketingSegment> =
        productWithMarketingSegmentJoinDao.marketingSegmentIdsByProductId(id)
}

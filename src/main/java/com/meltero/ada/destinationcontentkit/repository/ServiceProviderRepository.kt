/*
 * Reads and writes service providers and the tables that link each provider to its assets, contact
 * info, tags, groups, categories, regions, price lists and marketing segments. Lookups go through
 * the provider DAO by id first and then by a slug query. The suspend lookup also hides a provider
 * unless the user passes the segment check in UserSegments. Writes build every link row from the
 * incoming entities before calling updateIds(), then store the providers and replace each link
 * table for the same batch of ids. Deletes clear the provider rows and every link table for the
 * given ids.
 */
package com.meltero.ada.destinationcontentkit.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.meltero.ada.destinationcontentkit.DatabaseUtils
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderDao
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderWithAssetJoinDao
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderWithContactInfoJoinDao
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderWithCustomerSegmentTagJoinDao
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderWithFilterTagJoinDao
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderWithGenericGroupJoinDao
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderWithMarketingSegmentJoinDao
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderWithMediaAssetJoinDao
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderWithPriceListJoinDao
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderWithProductCategoryJoinDao
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderWithProductTagJoinDao
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderWithRegionJoinDao
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderWithStoryCategoriesJoinDao
import com.meltero.ada.destinationcontentkit.entity.EContentType
import com.meltero.ada.destinationcontentkit.entity.ParametrizedAsset
import com.meltero.ada.destinationcontentkit.entitywithcontentful.BusinessHours
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ContactInfo
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment
import com.meltero.ada.destinationcontentkit.entitywithcontentful.PriceList
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductTag
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProvider
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProviderWithAssetJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProviderWithBusinessHoursJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProviderWithContactInfoJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProviderWithCustomerSegmentTagJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProviderWithFilterTagJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProviderWithGenericGroupJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProviderWithMarketingSegmentJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProviderWithMediaAssetJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProviderWithPriceListJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProviderWithProductCategoryJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProviderWithProductTagJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProviderWithRegionJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProviderWithStoryCategoriesJoin
import com.meltero.ada.destinationuser.repository.UserSegments

/**
 * Depends on one provider DAO, twelve join DAOs, the marketing segment join DAO, four repositories
 * and UserSegments. It keeps no state of its own, so every result comes straight from these
 * collaborators.
 */
class ServiceProviderRepository(
    private val dao: ServiceProviderDao,
    private val assetJoinDao: ServiceProviderWithAssetJoinDao,
    private val mediaAssetJoinDao: ServiceProviderWithMediaAssetJoinDao,
    private val contactInfoJoinDao: ServiceProviderWithContactInfoJoinDao,
    private val customerSegmentTagJoinDao: ServiceProviderWithCustomerSegmentTagJoinDao,
    private val filterTagJoinDao: ServiceProviderWithFilterTagJoinDao,
    private val genericGroupJoinDao: ServiceProviderWithGenericGroupJoinDao,
    private val productCategoryJoinDao: ServiceProviderWithProductCategoryJoinDao,
    private val productTagJoinDao: ServiceProviderWithProductTagJoinDao,
    private val priceListJoinDao: ServiceProviderWithPriceListJoinDao,
    private val regionJoinDao: ServiceProviderWithRegionJoinDao,
    private val storyCategoriesJoinDao: ServiceProviderWithStoryCategoriesJoinDao,
    private val genericGroupRepository: GenericGroupRepository,
    private val serviceProviderInfoRepository: ServiceProviderInfoRepository,
    private val businessHoursRepository: BusinessHoursRepository,
    private val mediaAssetRepository: MediaAssetRepository,
    private val serviceProviderWithMarketingSegmentJoinDao: ServiceProviderWithMarketingSegmentJoinDao,
    private val userSegments: UserSegments
) {
    /**
     * Takes either an id or a slug. A slug match is only tried when the exact lookup returns null,
     * so an id match always wins over a provider whose seoSlug_ has the same text.
     */
    suspend fun single(serviceProviderIdOrSlug: String): ServiceProvider? {
        val exactResult = dao.singleServiceProvider(serviceProviderIdOrSlug)
        val result = exactResult ?: run {
            // Builds a raw query on the service_provider table through DatabaseUtils, matching the
            // given value against the seoSlug_ column.
            dao.singleRaw(DatabaseUtils.createQuerySelectWhereSlug(serviceProviderIdOrSlug, "seoSlug_", "service_provider"))
        }

        // Returns null before the segment check when neither the id nor the slug matches.
        result ?: return null

        // Only visible when the user belongs to the provider's marketing segments
        val segmentIds = marketingSegments(result.id).mapNotNull { it.brazeSegmentId }

        // Passes the brazeSegmentId values of the provider's segments, with null ids dropped.
        // Whether a provider with no segments is shown depends on how isUserInSegments treats an
        // empty list.
        return if (userSegments.isUserInSegments(segmentIds)) result else null
    }

    /**
     * Live version of single with the same id-then-slug order, but it applies no marketing segment
     * check. It can therefore emit a provider that single would return as null.
     */
    fun singleLive(serviceProviderIdOrSlug: String): LiveData<ServiceProvider?> {
        return dao.singleServiceProviderLive(serviceProviderIdOrSlug).switchMap { result ->
            if (result == null) {
                // The slug query's LiveData replaces the id source only while the id lookup emits
                // null. A later non-null emission from the id query switches back.
                dao.singleRawLive(DatabaseUtils.createQuerySelectWhereSlug(serviceProviderIdOrSlug, "seoSlug_", "service_provider"))
            } else {
                // Wraps the id match in a fixed LiveData so both branches of switchMap return the
                // same type.
                MutableLiveData(result)
            }
        }
    }

    /**
     * Keeps only assets whose isImage is true and wraps each in a ParametrizedAsset with a null
     * second argument. Any other asset is dropped by mapNotNull.
     */
    private suspend fun assetsForServiceProvider(serviceProviderId: String) = assetJoinDao.assetsForServiceProvider(serviceProviderId)
        .mapNotNull { asset -> asset.takeIf { it.isImage }?.let { ParametrizedAsset(it, null) } }

    /**
     * Hero media assets, falling back to the image assets of the provider when none resolve
     */
    suspend fun heroAssetsForServiceProvider(serviceProviderId: String): List<ParametrizedAsset> = mediaAssetJoinDao.mediaAssetsForServiceProvider(serviceProviderId)
        .mapNotNull { asset -> mediaAssetRepository.getParametrizedAsset(asset.id) }
        .let { mediaAssets ->
            if (mediaAssets.isNotEmpty()) {
                // Used only when at least one hero media asset resolves through
                // mediaAssetRepository. Ids that resolve to null are dropped first.
                mediaAssets
            } else {
                // Fallback used when no hero entries exist or none of them resolve. Example: two
                // hero ids that both resolve to null give the provider's image gallery instead.
                assetsForServiceProvider(serviceProviderId)
            }
        }

    suspend fun contactInfoForServiceProvider(serviceProviderId: String): List<ContactInfo> = contactInfoJoinDao.contactInfoForServiceProvider(serviceProviderId)

    /**
     * Unlike the other readers, this returns LiveData and goes through BusinessHoursRepository
     * rather than a join DAO.
     */
    fun businessHoursForServiceProvider(serviceProviderId: String): LiveData<List<BusinessHours>> = businessHoursRepository.businessHoursForServiceProvider(serviceProviderId)

    suspend fun productTagsForServiceProvider(serviceProviderId: String): List<ProductTag> = productTagJoinDao.productTagsForServiceProvider(serviceProviderId)

    /**
     * Turns each generic group linked to the provider into a title plus the service provider info
     * entries it references. Groups keep the order the join DAO returns.
     */
    suspend fun groupedServiceProviderInfo(serviceProviderId: String): List<GroupedReferenceWithTitle> {
        val infoGroup = genericGroupJoinDao.genericGroupsForServiceProvider(serviceProviderId)

        // Skips all repository calls when the provider has no linked groups.
        if (infoGroup.isEmpty()) return emptyList()

        return infoGroup.map { group ->
            val entry = genericGroupRepository.firstEntryIndexOfGroup(group.id)

            // An intermediate ReferenceWithTitle holds raw reference ids. The next map resolves
            // them into info objects.
            ReferenceWithTitle(
                title = group.frontendTitle,
                references = when (entry?.contentType) {
                    // The content type of the group's first entry decides the whole group. When
                    // the first entry is missing or is another type, the group's title is kept
                    // with no references.
                    EContentType.serviceProviderInfo -> genericGroupRepository.referencesForGroup(group.id)
                    else -> emptyList()
                }
            )
        }.map { entry ->
            GroupedReferenceWithTitle(entry.title, entry.references.mapNotNull { serviceProviderInfoRepository.singleServiceProviderInfo(it) })
        }.takeIf { result -> result.any { it.references.isNotEmpty() } } ?: emptyList()
    }

    suspend fun storyCategoryIds(serviceProviderId: String): List<String> = storyCategoriesJoinDao.storyCategoryIdsForServiceProvider(serviceProviderId)

    suspend fun regionIds(serviceProviderId: String): List<String> = regionJoinDao.regionIdsForServiceProvider(serviceProviderId)

    suspend fun priceLists(serviceProviderId: String): List<PriceList> = priceListJoinDao.priceListsForServiceProvider(serviceProviderId)

    /**
     * Order matters here. Link rows, then ids, then updateIds(), then the provider rows, then each
     * link table.
     */
    fun insertOrUpdate(vararg entities: ServiceProvider) {
        // Joins and ids are collected before updateIds() runs on the entities
        val assetJoins = entities.flatMap { entity ->
            entity.imageGallery?.mapIndexed { index, asset ->
                ServiceProviderWithAssetJoin(entity.id, asset.id(), index)
            } ?: emptyList()
        }.toTypedArray()
        // Each join row stores the provider id, the linked id and the list index, so the list
        // order can be read back. Example: imageGallery of three assets gives indexes 0, 1 and 2.
        // A null list gives no rows for that provider.
        val businessHoursJoins = entities.flatMap { entity ->
            entity.businessHours?.mapIndexed { index, businessHours ->
                ServiceProviderWithBusinessHoursJoin(entity.id, businessHours.id(), index)
            } ?: emptyList()
        }.toTypedArray()
        val contactInfoJoins = entities.flatMap { entity ->
            entity.contactInfos?.mapIndexed { index, contactInfo ->
                ServiceProviderWithContactInfoJoin(entity.id, contactInfo.id(), index)
            } ?: emptyList()
        }.toTypedArray()
        val customerSegmentTagJoins = entities.flatMap { entity ->
            entity.customerSegments?.mapIndexed { index, tag ->
                ServiceProviderWithCustomerSegmentTagJoin(entity.id, tag.id(), index)
            } ?: emptyList()
        }.toTypedArray()
        val filterTagJoins = entities.flatMap { entity ->
            entity.filterTags?.mapIndexed { index, tag ->
                ServiceProviderWithFilterTagJoin(entity.id, tag.id(), index)
            } ?: emptyList()
        }.toTypedArray()
        val genericGroupJoins = entities.flatMap { entity ->
            entity.infoGroups?.mapIndexed { index, group ->
                ServiceProviderWithGenericGroupJoin(entity.id, group.id(), index)
            } ?: emptyList()
        }.toTypedArray()
        val mediaAssetJoins = entities.flatMap { entity ->
            entity.heroAssets?.mapIndexed { index, mediaAsset ->
                ServiceProviderWithMediaAssetJoin(entity.id, mediaAsset.id(), index)
            } ?: emptyList()
        }.toTypedArray()
        val productCategoryJoins = entities.flatMap { entity ->
            entity.productCategories?.mapIndexed { index, category ->
                ServiceProviderWithProductCategoryJoin(entity.id, category.id(), index)
            } ?: emptyList()
        }.toTypedArray()
        val productTagJoins = entities.flatMap { entity ->
            entity.productTags?.mapIndexed { index, tag ->
                ServiceProviderWithProductTagJoin(entity.id, tag.id(), index)
            } ?: emptyList()
        }.toTypedArray()
        val priceListJoins = entities.flatMap { entity ->
            entity.priceLists?.mapIndexed { index, asset ->
                ServiceProviderWithPriceListJoin(entity.id, asset.id(), index)
            } ?: emptyList()
        }.toTypedArray()
        val regionJoins = entities.flatMap { entity ->
            entity.regions?.mapIndexed { index, asset ->
                ServiceProviderWithRegionJoin(entity.id, asset.id(), index)
            } ?: emptyList()
        }.toTypedArray()
        val storyCategoriesJoins = entities.flatMap { entity ->
            entity.storyCategories?.mapIndexed { index, asset ->
                ServiceProviderWithStoryCategoriesJoin(entity.id, asset.id(), index)
            } ?: emptyList()
        }.toTypedArray()
        // Links to marketing segments come from cSegments, which is a separate list from
        // customerSegments above.
        val marketingSegmentJoins = entities.flatMap { entity ->
            entity.cSegments?.mapIndexed { index, segment ->
                ServiceProviderWithMarketingSegmentJoin(entity.id, segment.id(), index)
            } ?: emptyList()
        }.toTypedArray()
        // Holds the id of every provider in the batch, including those with null or empty link
        // lists.
        val ids = entities.map { it.id }

        entities.forEach { it.updateIds() }
        // Provider rows are written before any link table.
        dao.insertOrUpdate(*entities)

        // Every link table gets the full id list together with its own rows. A provider can
        // therefore be in ids while having no rows in a given array.
        assetJoinDao.insertOrUpdateOrDelete(ids, *assetJoins)
        // Business hours links go through BusinessHoursRepository with the same ids-plus-rows
        // form, not through a join DAO in this class.
        businessHoursRepository.insertOrUpdateOrDeleteForServiceProvider(ids, *businessHoursJoins)
        contactInfoJoinDao.insertOrUpdateOrDelete(ids, *contactInfoJoins)
        customerSegmentTagJoinDao.insertOrUpdateOrDelete(ids, *customerSegmentTagJoins)
        filterTagJoinDao.insertOrUpdateOrDelete(ids, *filterTagJoins)
        genericGroupJoinDao.insertOrUpdateOrDelete(ids, *genericGroupJoins)
        mediaAssetJoinDao.insertOrUpdateOrDelete(ids, *mediaAssetJoins)
        productCategoryJoinDao.insertOrUpdateOrDelete(ids, *productCategoryJoins)
        productTagJoinDao.insertOrUpdateOrDelete(ids, *productTagJoins)
        priceListJoinDao.insertOrUpdateOrDelete(ids, *priceListJoins)
        regionJoinDao.insertOrUpdateOrDelete(ids, *regionJoins)
        storyCategoriesJoinDao.insertOrUpdateOrDelete(ids, *storyCategoriesJoins)
        serviceProviderWithMarketingSegmentJoinDao.insertOrUpdateOrDelete(ids, *marketingSegmentJoins)
    }

    /**
     * Removes the given providers and their links in each of the twelve other join tables plus
     * business hours. An empty set still makes every call.
     */
    fun delete(deletedSet: Set<String>) {
        dao.delete(deletedSet)
        assetJoinDao.deleteByServiceProviders(deletedSet)
        businessHoursRepository.deleteByServiceProviders(deletedSet)
        contactInfoJoinDao.deleteByServiceProviders(deletedSet)
        customerSegmentTagJoinDao.deleteByServiceProviders(deletedSet)
        filterTagJoinDao.deleteByServiceProviders(deletedSet)
        genericGroupJoinDao.deleteByServiceProviders(deletedSet)
        mediaAssetJoinDao.deleteByServiceProviders(deletedSet)
        productCategoryJoinDao.deleteByServiceProviders(deletedSet)
        productTagJoinDao.deleteByServiceProviders(deletedSet)
        priceListJoinDao.deleteByServiceProviders(deletedSet)
        regionJoinDao.deleteByServiceProviders(deletedSet)
        storyCategoriesJoinDao.deleteByServiceProviders(deletedSet)
        // The marketing segment join DAO's method name differs from the others but takes the same
        // set.
        serviceProviderWithMarketingSegmentJoinDao.deleteByServiceProvider(deletedSet)
    }

    /**
     * Feeds single with the MarketingSegment rows linked to one provider, whose brazeSegmentId
     * values make up the visibility check.
     */
    private suspend fun marketingSegments(id: String): List<MarketingSegment> = serviceProviderWithMarketingSegmentJoinDao.marketingSegmentIdsByServiceProviderId(id)
}

package com.meltero.ada.destinationcontentkit.db;

import com.meltero.ada.destinationcontentkit.dao.ProductGridWithMarketingSegmentJoinDao;
import com.meltero.ada.destinationcontentkit.dao.ProductGridWithMarketingSegmentJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ProductGridWithStoryCategoryJoinDao;
import com.meltero.ada.destinationcontentkit.dao.ProductGridWithStoryCategoryJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ProductListDao;
import com.meltero.ada.destinationcontentkit.dao.ProductListDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ProductListWithMarketingSegmentJoinDao;
import com.meltero.ada.destinationcontentkit.dao.ProductListWithMarketingSegmentJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ProductTagDao;
import com.meltero.ada.destinationcontentkit.dao.ProductTagDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ProductWithAssetJoinDao;
import com.meltero.ada.destinationcontentkit.dao.ProductWithAssetJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ProductWithBusinessHoursJoinDao;
import com.meltero.ada.destinationcontentkit.dao.ProductWithBusinessHoursJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ProductWithCustomerSegmentTagJoinDao;
import com.meltero.ada.destinationcontentkit.dao.ProductWithCustomerSegmentTagJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ProductWithFilterTagJoinDao;
import com.meltero.ada.destinationcontentkit.dao.ProductWithFilterTagJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ProductWithMarketingSegmentJoinDao;
import com.meltero.ada.destinationcontentkit.dao.ProductWithMarketingSegmentJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ProductWithMediaAssetJoinDao;
import com.meltero.ada.destinationcontentkit.dao.ProductWithMediaAssetJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ProductWithPriceListJoinDao;
import com.meltero.ada.destinationcontentkit.dao.ProductWithPriceListJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ProductWithProductAvailabilityJoinDao;
import com.meltero.ada.destinationcontentkit.dao.ProductWithProductAvailabilityJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ProductWithProductCategoryJoinDao;
import com.meltero.ada.destinationcontentkit.dao.ProductWithProductCategoryJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ProductWithProductTagJoinDao;
import com.meltero.ada.destinationcontentkit.dao.ProductWithProductTagJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ProductWithRegionJoinDao;
import com.meltero.ada.destinationcontentkit.dao.ProductWithRegionJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ProductWithSpecialOfferJoinDao;
import com.meltero.ada.destinationcontentkit.dao.ProductWithSpecialOfferJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ProductWithStoryCategoryJoinDao;
import com.meltero.ada.destinationcontentkit.dao.ProductWithStoryCategoryJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.QuoteDao;
import com.meltero.ada.destinationcontentkit.dao.QuoteDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.RedirectDao;
import com.meltero.ada.destinationcontentkit.dao.RedirectDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.RegionDao;
import com.meltero.ada.destinationcontentkit.dao.RegionDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.RegionGroupDao;
import com.meltero.ada.destinationcontentkit.dao.RegionGroupDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.RegionGroupWithRegionJoinDao;
import com.meltero.ada.destinationcontentkit.dao.RegionGroupWithRegionJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.RegionWithLiftJoinDao;
import com.meltero.ada.destinationcontentkit.dao.RegionWithLiftJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.RegionWithSlopeJoinDao;
import com.meltero.ada.destinationcontentkit.dao.RegionWithSlopeJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.RegionWithTransportationJoinDao;
import com.meltero.ada.destinationcontentkit.dao.RegionWithTransportationJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.RegionWithWebcamJoinDao;
import com.meltero.ada.destinationcontentkit.dao.RegionWithWebcamJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.RouteInfoGroupDao;
import com.meltero.ada.destinationcontentkit.dao.RouteInfoGroupDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.RouteInfoGroupWithRouteInfoItemJoinDao;
import com.meltero.ada.destinationcontentkit.dao.RouteInfoGroupWithRouteInfoItemJoinDao_Impl;

/**
 * Holds the lazily created, thread-safe accessors that return the DAO and join-DAO
 * instances of the database.
 */
public final class ContentDatabase_Impl extends ContentDatabase {
    /**
     * Every accessor field is volatile because each one is read outside the lock on the fast path.
     * Without volatile, another thread could see a non-null reference before the constructor's
     * writes are visible and use a partly built DAO. Each field starts null, is set at most once
     * under the lock, and is never reset here.
     */
    private volatile ProductGridWithMarketingSegmentJoinDao _productGridWithMarketingSegmentJoinDao;

    private volatile ProductGridWithStoryCategoryJoinDao _productGridWithStoryCategoryJoinDao;

    private volatile ProductListDao _productListDao;

    private volatile ProductListWithMarketingSegmentJoinDao _productListWithMarketingSegmentJoinDao;

    private volatile ProductTagDao _productTagDao;

    private volatile ProductWithAssetJoinDao _productWithAssetJoinDao;

    private volatile ProductWithBusinessHoursJoinDao _productWithBusinessHoursJoinDao;

    private volatile ProductWithCustomerSegmentTagJoinDao _productWithCustomerSegmentTagJoinDao;

    private volatile ProductWithFilterTagJoinDao _productWithFilterTagJoinDao;

    private volatile ProductWithMarketingSegmentJoinDao _productWithMarketingSegmentJoinDao;

    private volatile ProductWithMediaAssetJoinDao _productWithMediaAssetJoinDao;

    private volatile ProductWithPriceListJoinDao _productWithPriceListJoinDao;

    private volatile ProductWithProductAvailabilityJoinDao _productWithProductAvailabilityJoinDao;

    private volatile ProductWithProductCategoryJoinDao _productWithProductCategoryJoinDao;

    private volatile ProductWithProductTagJoinDao _productWithProductTagJoinDao;

    private volatile ProductWithRegionJoinDao _productWithRegionJoinDao;

    private volatile ProductWithSpecialOfferJoinDao _productWithSpecialOfferJoinDao;

    private volatile ProductWithStoryCategoryJoinDao _productWithStoryCategoryJoinDao;

    private volatile QuoteDao _quoteDao;

    private volatile RedirectDao _redirectDao;

    private volatile RegionDao _regionDao;

    private volatile RegionGroupDao _regionGroupDao;

    private volatile RegionGroupWithRegionJoinDao _regionGroupWithRegionJoinDao;

    private volatile RegionWithLiftJoinDao _regionWithLiftJoinDao;

    private volatile RegionWithSlopeJoinDao _regionWithSlopeJoinDao;

    private volatile RegionWithTransportationJoinDao _regionWithTransportationJoinDao;

    private volatile RegionWithWebcamJoinDao _regionWithWebcamJoinDao;

    private volatile RouteInfoGroupDao _routeInfoGroupDao;

    private volatile RouteInfoGroupWithRouteInfoItemJoinDao _routeInfoGroupWithRouteInfoItemJoinDao;

    /**
     * The method says "Categories" while the field and type say "Category". The name is fixed by
     * the overridden declaration in ContentDatabase, so renaming it means changing the superclass
     * and every caller.
     */
    @Override
    public ProductGridWithStoryCategoryJoinDao productGridWithStoryCategoriesJoinDao() {
        // This read takes no lock, so once the instance exists callers skip the monitor entirely.
        // It is only correct because the field is volatile.
        if (_productGridWithStoryCategoryJoinDao != null) {
            return _productGridWithStoryCategoryJoinDao;
        } else {
            // All accessors lock on this database object. First-time creation of one DAO therefore
            // waits for first-time creation of any other, and any code that synchronizes on this
            // instance contends with it. The cost falls only on the first call per field.
            synchronized(this) {
                // The field is checked again under the lock because two threads can both pass the
                // first check while it is still null. Only the first thread to enter creates the
                // instance, and the second returns that same object, so there is one instance per
                // database object.
                if(_productGridWithStoryCategoryJoinDao == null) {
                    // If the constructor throws, the field stays null and the exception reaches
                    // the caller, so the next call tries again. The new DAO is given this
                    // database, which binds it to this instance.
                    _productGridWithStoryCategoryJoinDao = new ProductGridWithStoryCategoryJoinDao_Impl(this);
                }
                // The field is read while the lock is still held, so this return cannot see null
                // unless construction threw.
                return _productGridWithStoryCategoryJoinDao;
            }
        }
    }

    /**
     * This uses the same check, lock, recheck order as the accessors above. Repeated calls return
     * the same marketing-segment join instance for the life of this database.
     */
    @Override
    public ProductGridWithMarketingSegmentJoinDao productGridWithMarketingSegmentJoinDao() {
        if (_productGridWithMarketingSegmentJoinDao != null) {
            return _productGridWithMarketingSegmentJoinDao;
        } else {
            synchronized(this) {
                if(_productGridWithMarketingSegmentJoinDao == null) {
                    _productGridWithMarketingSegmentJoinDao = new ProductGridWithMarketingSegmentJoinDao_Impl(this);
                }
                return _productGridWithMarketingSegmentJoinDao;
            }
        }
    }

    /**
     * This creates the product-tag DAO once per database object using double-checked locking.
     * Dropping either null check breaks either the lock-free fast path or the single-instance
     * rule.
     */
    @Override
    public ProductTagDao productTagDao() {
        if (_productTagDao != null) {
            return _productTagDao;
        } else {
            synchronized(this) {
                if(_productTagDao == null) {
                    _productTagDao = new ProductTagDao_Impl(this);
                }
                return _productTagDao;
            }
        }
    }

    /**
     * The product-list DAO is created on first use and cached. Later calls return the cached
     * object without locking.
     */
    @Override
    public ProductListDao productListDao() {
        if (_productListDao != null) {
            return _productListDao;
        } else {
            synchronized(this) {
                if(_productListDao == null) {
                    _productListDao = new ProductListDao_Impl(this);
                }
                return _productListDao;
            }
        }
    }

    /**
     * The product-list marketing-segment join DAO follows the same single-instance rule as the
     * other accessors.
     */
    @Override
    public ProductListWithMarketingSegmentJoinDao productListWithMarketingSegmentJoinDao() {
        if (_productListWithMarketingSegmentJoinDao != null) {
            return _productListWithMarketingSegmentJoinDao;
        } else {
            synchronized(this) {
                if(_productListWithMarketingSegmentJoinDao == null) {
                    _productListWithMarketingSegmentJoinDao = new ProductListWithMarketingSegmentJoinDao_Impl(this);
                }
                return _productListWithMarketingSegmentJoinDao;
            }
        }
    }

    /**
     * The asset join DAO is cached after the first call. It is a different field and instance from
     * the media-asset join DAO below.
     */
    @Override
    public ProductWithAssetJoinDao productWithAssetJoinDao() {
        if (_productWithAssetJoinDao != null) {
            return _productWithAssetJoinDao;
        } else {
            synchronized(this) {
                if(_productWithAssetJoinDao == null) {
                    _productWithAssetJoinDao = new ProductWithAssetJoinDao_Impl(this);
                }
                return _productWithAssetJoinDao;
            }
        }
    }

    /**
     * The method name omits "Join" but returns the business-hours join DAO. The name comes from
     * the overridden declaration, so it cannot be changed here alone.
     */
    @Override
    public ProductWithBusinessHoursJoinDao productWithBusinessHoursDao() {
        if (_productWithBusinessHoursJoinDao != null) {
            return _productWithBusinessHoursJoinDao;
        } else {
            synchronized(this) {
                if(_productWithBusinessHoursJoinDao == null) {
                    _productWithBusinessHoursJoinDao = new ProductWithBusinessHoursJoinDao_Impl(this);
                }
                return _productWithBusinessHoursJoinDao;
            }
        }
    }

    /**
     * The customer-segment-tag join DAO is created lazily and at most once per database object.
     */
    @Override
    public ProductWithCustomerSegmentTagJoinDao productWithCustomerSegmentTagJoinDao() {
        if (_productWithCustomerSegmentTagJoinDao != null) {
            return _productWithCustomerSegmentTagJoinDao;
        } else {
            synchronized(this) {
                if(_productWithCustomerSegmentTagJoinDao == null) {
                    _productWithCustomerSegmentTagJoinDao = new ProductWithCustomerSegmentTagJoinDao_Impl(this);
                }
                return _productWithCustomerSegmentTagJoinDao;
            }
        }
    }

    /**
     * The filter-tag join DAO is lazily created. Concurrent first calls still yield one shared
     * instance.
     */
    @Override
    public ProductWithFilterTagJoinDao productWithFilterTagJoinDao() {
        if (_productWithFilterTagJoinDao != null) {
            return _productWithFilterTagJoinDao;
        } else {
            synchronized(this) {
                if(_productWithFilterTagJoinDao == null) {
                    _productWithFilterTagJoinDao = new ProductWithFilterTagJoinDao_Impl(this);
                }
                return _productWithFilterTagJoinDao;
            }
        }
    }

    /**
     * The media-asset join DAO has its own field, separate from the asset join DAO above.
     */
    @Override
    public ProductWithMediaAssetJoinDao productWithMediaAssetJoinDao() {
        if (_productWithMediaAssetJoinDao != null) {
            return _productWithMediaAssetJoinDao;
        } else {
            synchronized(this) {
                if(_productWithMediaAssetJoinDao == null) {
                    _productWithMediaAssetJoinDao = new ProductWithMediaAssetJoinDao_Impl(this);
                }
                return _productWithMediaAssetJoinDao;
            }
        }
    }

    /**
     * The price-list join DAO is created once and then returned without locking.
     */
    @Override
    public ProductWithPriceListJoinDao productWithPriceListJoinDao() {
        if (_productWithPriceListJoinDao != null) {
            return _productWithPriceListJoinDao;
        } else {
            synchronized(this) {
                if(_productWithPriceListJoinDao == null) {
                    _productWithPriceListJoinDao = new ProductWithPriceListJoinDao_Impl(this);
                }
                return _productWithPriceListJoinDao;
            }
        }
    }

    /**
     * The product-availability join DAO follows the same lazy, single-instance pattern.
     */
    @Override
    public ProductWithProductAvailabilityJoinDao productWithProductAvailabilityJoinDao() {
        if (_productWithProductAvailabilityJoinDao != null) {
            return _productWithProductAvailabilityJoinDao;
        } else {
            synchronized(this) {
                if(_productWithProductAvailabilityJoinDao == null) {
                    _productWithProductAvailabilityJoinDao = new ProductWithProductAvailabilityJoinDao_Impl(this);
                }
                return _productWithProductAvailabilityJoinDao;
            }
        }
    }

    /**
     * The method says "Categories" but returns the single-category join DAO stored in
     * _productWithProductCategoryJoinDao. The override fixes the name.
     */
    @Override
    public ProductWithProductCategoryJoinDao productWithProductCategoriesJoinDao() {
        if (_productWithProductCategoryJoinDao != null) {
            return _productWithProductCategoryJoinDao;
        } else {
            synchronized(this) {
                if(_productWithProductCategoryJoinDao == null) {
                    _productWithProductCategoryJoinDao = new ProductWithProductCategoryJoinDao_Impl(this);
                }
                return _productWithProductCategoryJoinDao;
            }
        }
    }

    /**
     * The special-offer join DAO is created on first use and then cached.
     */
    @Override
    public ProductWithSpecialOfferJoinDao productWithSpecialOfferJoinDao() {
        if (_productWithSpecialOfferJoinDao != null) {
            return _productWithSpecialOfferJoinDao;
        } else {
            synchronized(this) {
                if(_productWithSpecialOfferJoinDao == null) {
                    _productWithSpecialOfferJoinDao = new ProductWithSpecialOfferJoinDao_Impl(this);
                }
                return _productWithSpecialOfferJoinDao;
            }
        }
    }

    /**
     * The product-tag join DAO is a separate instance from productTagDao; each accessor guards
     * only its own field.
     */
    @Override
    public ProductWithProductTagJoinDao productWithProductTagJoinDao() {
        if (_productWithProductTagJoinDao != null) {
            return _productWithProductTagJoinDao;
        } else {
            synchronized(this) {
                if(_productWithProductTagJoinDao == null) {
                    _productWithProductTagJoinDao = new ProductWithProductTagJoinDao_Impl(this);
                }
                return _productWithProductTagJoinDao;
            }
        }
    }

    /**
     * The product-region join DAO is cached after first creation.
     */
    @Override
    public ProductWithRegionJoinDao productWithRegionJoinDao() {
        if (_productWithRegionJoinDao != null) {
            return _productWithRegionJoinDao;
        } else {
            synchronized(this) {
                if(_productWithRegionJoinDao == null) {
                    _productWithRegionJoinDao = new ProductWithRegionJoinDao_Impl(this);
                }
                return _productWithRegionJoinDao;
            }
        }
    }

    /**
     * The method says "Categories" but returns the DAO held in _productWithStoryCategoryJoinDao.
     * Do not confuse it with the product-grid story-category accessor, which has its own field and
     * instance.
     */
    @Override
    public ProductWithStoryCategoryJoinDao productWithStoryCategoriesJoinDao() {
        if (_productWithStoryCategoryJoinDao != null) {
            return _productWithStoryCategoryJoinDao;
        } else {
            synchronized(this) {
                if(_productWithStoryCategoryJoinDao == null) {
                    _productWithStoryCategoryJoinDao = new ProductWithStoryCategoryJoinDao_Impl(this);
                }
                return _productWithStoryCategoryJoinDao;
            }
        }
    }

    /**
     * The product marketing-segment join DAO is distinct from the grid and list marketing-segment
     * join DAOs, each with its own field.
     */
    @Override
    public ProductWithMarketingSegmentJoinDao productWithMarketingSegmentJoinDao() {
        if (_productWithMarketingSegmentJoinDao != null) {
            return _productWithMarketingSegmentJoinDao;
        } else {
            synchronized(this) {
                if(_productWithMarketingSegmentJoinDao == null) {
                    _productWithMarketingSegmentJoinDao = new ProductWithMarketingSegmentJoinDao_Impl(this);
                }
                return _productWithMarketingSegmentJoinDao;
            }
        }
    }

    /**
     * The quote DAO is created lazily, once per database object.
     */
    @Override
    public QuoteDao quoteDao() {
        if (_quoteDao != null) {
            return _quoteDao;
        } else {
            synchronized(this) {
                if(_quoteDao == null) {
                    _quoteDao = new QuoteDao_Impl(this);
                }
                return _quoteDao;
            }
        }
    }

    /**
     * The redirect DAO is created lazily and returned without locking afterwards.
     */
    @Override
    public RedirectDao redirectDao() {
        if (_redirectDao != null) {
            return _redirectDao;
        } else {
            synchronized(this) {
                if(_redirectDao == null) {
                    _redirectDao = new RedirectDao_Impl(this);
                }
                return _redirectDao;
            }
        }
    }

    /**
     * The region DAO is created once. Later calls return the same object.
     */
    @Override
    public RegionDao regionDao() {
        if (_regionDao != null) {
            return _regionDao;
        } else {
            synchronized(this) {
                if(_regionDao == null) {
                    _regionDao = new RegionDao_Impl(this);
                }
                return _regionDao;
            }
        }
    }

    /**
     * The region-group DAO follows the same check, lock, recheck order.
     */
    @Override
    public RegionGroupDao regionGroupDao() {
        if (_regionGroupDao != null) {
            return _regionGroupDao;
        } else {
            synchronized(this) {
                if(_regionGroupDao == null) {
                    _regionGroupDao = new RegionGroupDao_Impl(this);
                }
                return _regionGroupDao;
            }
        }
    }

    /**
     * The region-group-to-region join DAO is lazily created and cached.
     */
    @Override
    public RegionGroupWithRegionJoinDao regionGroupWithRegionJoinDao() {
        if (_regionGroupWithRegionJoinDao != null) {
            return _regionGroupWithRegionJoinDao;
        } else {
            synchronized(this) {
                if(_regionGroupWithRegionJoinDao == null) {
                    _regionGroupWithRegionJoinDao = new RegionGroupWithRegionJoinDao_Impl(this);
                }
                return _regionGroupWithRegionJoinDao;
            }
        }
    }

    /**
     * The region lift join DAO is created once per database object.
     */
    @Override
    public RegionWithLiftJoinDao regionWithLiftJoinDao() {
        if (_regionWithLiftJoinDao != null) {
            return _regionWithLiftJoinDao;
        } else {
            synchronized(this) {
                if(_regionWithLiftJoinDao == null) {
                    _regionWithLiftJoinDao = new RegionWithLiftJoinDao_Impl(this);
                }
                return _regionWithLiftJoinDao;
            }
        }
    }

    /**
     * The region slope join DAO is cached after the first call.
     */
    @Override
    public RegionWithSlopeJoinDao regionWithSlopeJoinDao() {
        if (_regionWithSlopeJoinDao != null) {
            return _regionWithSlopeJoinDao;
        } else {
            synchronized(this) {
                if(_regionWithSlopeJoinDao == null) {
                    _regionWithSlopeJoinDao = new RegionWithSlopeJoinDao_Impl(this);
                }
                return _regionWithSlopeJoinDao;
            }
        }
    }

    /**
     * The region transportation join DAO follows the same single-instance rule.
     */
    @Override
    public RegionWithTransportationJoinDao regionWithTransportationJoinDao() {
        if (_regionWithTransportationJoinDao != null) {
            return _regionWithTransportationJoinDao;
        } else {
            synchronized(this) {
                if(_regionWithTransportationJoinDao == null) {
                    _regionWithTransportationJoinDao = new RegionWithTransportationJoinDao_Impl(this);
                }
                return _regionWithTransportationJoinDao;
            }
        }
    }

    /**
     * The region webcam join DAO is created lazily and then shared.
     */
    @Override
    public RegionWithWebcamJoinDao regionWithWebcamJoinDao() {
        if (_regionWithWebcamJoinDao != null) {
            return _regionWithWebcamJoinDao;
        } else {
            synchronized(this) {
                if(_regionWithWebcamJoinDao == null) {
                    _regionWithWebcamJoinDao = new RegionWithWebcamJoinDao_Impl(this);
                }
                return _regionWithWebcamJoinDao;
            }
        }
    }

    /**
     * The route-info-group DAO is created once and returned without locking afterwards.
     */
    @Override
    public RouteInfoGroupDao routeInfoGroupDao() {
        if (_routeInfoGroupDao != null) {
            return _routeInfoGroupDao;
        } else {
            synchronized(this) {
                if(_routeInfoGroupDao == null) {
                    _routeInfoGroupDao = new RouteInfoGroupDao_Impl(this);
                }
                return _routeInfoGroupDao;
            }
        }
    }

    /**
     * The route-info-group item join DAO is lazily created. Concurrent first calls still produce
     * one instance.
     */
    @Override
    public RouteInfoGroupWithRouteInfoItemJoinDao routeInfoGroupWithRouteInfoItemJoinDao() {
        if (_routeInfoGroupWithRouteInfoItemJoinDao != null) {
            return _routeInfoGroupWithRouteInfoItemJoinDao;
        } else {
            synchronized(this) {
                if(_routeInfoGroupWithRouteInfoItemJoinDao == null) {
                    _routeInfoGroupWithRouteInfoItemJoinDao = new RouteInfoGroupWithRouteInfoItemJoinDao_Impl(this);
                }
                return _routeInfoGroupWithRouteInfoItemJoinDao;
            }
        }
    }
}

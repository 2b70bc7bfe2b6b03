package com.meltero.ada.destinationcontentkit.db;

import com.meltero.ada.destinationcontentkit.dao.RouteInfoItemDao;
import com.meltero.ada.destinationcontentkit.dao.RouteInfoItemDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.RouteInfoTypeDao;
import com.meltero.ada.destinationcontentkit.dao.RouteInfoTypeDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderDao;
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderExtensionSkiResortDao;
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderExtensionSkiResortDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderExtensionSkiResortWithActiveAdventuresJoinDao;
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderExtensionSkiResortWithActiveAdventuresJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderExtensionSkiResortWithPanoramaMapJoinDao;
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderExtensionSkiResortWithPanoramaMapJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderExtensionSkiResortWithWeatherJoinDao;
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderExtensionSkiResortWithWeatherJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderExtensionSkiResortWithWebcamsJoinDao;
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderExtensionSkiResortWithWebcamsJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderHighlightDao;
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderHighlightDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderInfoDao;
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderInfoDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderWithAssetJoinDao;
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderWithAssetJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderWithBusinessHoursJoinDao;
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderWithBusinessHoursJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderWithContactInfoJoinDao;
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderWithContactInfoJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderWithCustomerSegmentTagJoinDao;
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderWithCustomerSegmentTagJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderWithFilterTagJoinDao;
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderWithFilterTagJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderWithGenericGroupJoinDao;
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderWithGenericGroupJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderWithMarketingSegmentJoinDao;
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderWithMarketingSegmentJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderWithMediaAssetJoinDao;
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderWithMediaAssetJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderWithPriceListJoinDao;
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderWithPriceListJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderWithProductCategoryJoinDao;
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderWithProductCategoryJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderWithProductTagJoinDao;
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderWithProductTagJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderWithRegionJoinDao;
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderWithRegionJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderWithStoryCategoriesJoinDao;
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderWithStoryCategoriesJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ShopMenuGridDao;
import com.meltero.ada.destinationcontentkit.dao.ShopMenuGridDao_Impl;

/**
 * This is the concrete ContentDatabase that hands out one DAO per interface. Each DAO is created
 * lazily on first request and cached for the life of this instance. The class is final, so no
 * subclass can replace an accessor and skip the caching.
 */
@SuppressWarnings("unchecked")
public final class ContentDatabase_Impl extends ContentDatabase {
  /**
   * Every DAO field is volatile because the accessors read it outside the lock. A volatile read
   * means a thread that sees a non-null reference also sees the DAO fully constructed. Without it,
   * the unlocked fast path could hand out a half-initialised object. Each field starts null and is
   * written at most once, so after the first successful call it never changes.
   */
  private volatile RouteInfoItemDao _routeInfoItemDao;

  private volatile RouteInfoTypeDao _routeInfoTypeDao;

  private volatile ServiceProviderDao _serviceProviderDao;

  private volatile ServiceProviderWithAssetJoinDao _serviceProviderWithAssetJoinDao;

  private volatile ServiceProviderWithBusinessHoursJoinDao _serviceProviderWithBusinessHoursJoinDao;

  private volatile ServiceProviderWithContactInfoJoinDao _serviceProviderWithContactInfoJoinDao;

  private volatile ServiceProviderWithCustomerSegmentTagJoinDao _serviceProviderWithCustomerSegmentTagJoinDao;

  private volatile ServiceProviderWithFilterTagJoinDao _serviceProviderWithFilterTagJoinDao;

  private volatile ServiceProviderWithGenericGroupJoinDao _serviceProviderWithGenericGroupJoinDao;

  private volatile ServiceProviderWithMediaAssetJoinDao _serviceProviderWithMediaAssetJoinDao;

  private volatile ServiceProviderWithProductCategoryJoinDao _serviceProviderWithProductCategoryJoinDao;

  private volatile ServiceProviderWithProductTagJoinDao _serviceProviderWithProductTagJoinDao;

  private volatile ServiceProviderWithRegionJoinDao _serviceProviderWithRegionJoinDao;

  private volatile ServiceProviderWithStoryCategoriesJoinDao _serviceProviderWithStoryCategoriesJoinDao;

  private volatile ServiceProviderInfoDao _serviceProviderInfoDao;

  private volatile ServiceProviderHighlightDao _serviceProviderHighlightDao;

  private volatile ServiceProviderWithPriceListJoinDao _serviceProviderWithPriceListJoinDao;

  private volatile ServiceProviderWithMarketingSegmentJoinDao _serviceProviderWithMarketingSegmentJoinDao;

  private volatile ServiceProviderExtensionSkiResortDao _serviceProviderExtensionSkiResortDao;

  private volatile ServiceProviderExtensionSkiResortWithActiveAdventuresJoinDao _serviceProviderExtensionSkiResortWithActiveAdventuresJoinDao;

  private volatile ServiceProviderExtensionSkiResortWithWeatherJoinDao _serviceProviderExtensionSkiResortWithWeatherJoinDao;

  private volatile ServiceProviderExtensionSkiResortWithWebcamsJoinDao _serviceProviderExtensionSkiResortWithWebcamsJoinDao;

  private volatile ServiceProviderExtensionSkiResortWithPanoramaMapJoinDao _serviceProviderExtensionSkiResortWithPanoramaMapJoinDao;

  private volatile ShopMenuGridDao _shopMenuGridDao;

  /**
   * Every accessor below follows the same rule: create on first use, then return that same
   * instance for the life of this database object. A new DAO needs its own volatile field and both
   * null checks, or it loses either the single-instance guarantee or safe publication.
   */
  @Override
  public RouteInfoItemDao routeInfoItemDao() {
    // This is the fast path: once the DAO exists, a caller gets it with one volatile read and
    // never takes the lock.
    if (_routeInfoItemDao != null) {
      return _routeInfoItemDao;
    } else {
      // The lock is this database object, and every accessor in this class uses it. So first-time
      // creation of one DAO waits for any other first-time creation in progress. It is the same
      // monitor that any other code synchronizing on this instance would use.
      synchronized(this) {
        // This second check runs under the lock because another thread may have created the DAO
        // between the unlocked check and entering the monitor. Without it, a second instance would
        // be built and callers could end up holding different DAOs.
        if(_routeInfoItemDao == null) {
          // The DAO is bound to this database instance. If its constructor throws, the field stays
          // null and the exception reaches the caller, so the next call tries again.
          _routeInfoItemDao = new RouteInfoItemDao_Impl(this);
        }
        // The return happens inside the block, so the value returned is the one this thread wrote
        // or saw while holding the lock. It is never null at this point.
        return _routeInfoItemDao;
      }
    }
  }

  @Override
  public RouteInfoTypeDao routeInfoTypeDao() {
    if (_routeInfoTypeDao != null) {
      return _routeInfoTypeDao;
    } else {
      synchronized(this) {
        if(_routeInfoTypeDao == null) {
          _routeInfoTypeDao = new RouteInfoTypeDao_Impl(this);
        }
        return _routeInfoTypeDao;
      }
    }
  }

  @Override
  public ServiceProviderDao serviceProviderDao() {
    if (_serviceProviderDao != null) {
      return _serviceProviderDao;
    } else {
      synchronized(this) {
        if(_serviceProviderDao == null) {
          _serviceProviderDao = new ServiceProviderDao_Impl(this);
        }
        return _serviceProviderDao;
      }
    }
  }

  @Override
  public ServiceProviderWithAssetJoinDao serviceProviderWithAssetJoinDao() {
    if (_serviceProviderWithAssetJoinDao != null) {
      return _serviceProviderWithAssetJoinDao;
    } else {
      synchronized(this) {
        if(_serviceProviderWithAssetJoinDao == null) {
          _serviceProviderWithAssetJoinDao = new ServiceProviderWithAssetJoinDao_Impl(this);
        }
        return _serviceProviderWithAssetJoinDao;
      }
    }
  }

  @Override
  public ServiceProviderWithBusinessHoursJoinDao serviceProviderWithBusinessHoursJoinDao() {
    if (_serviceProviderWithBusinessHoursJoinDao != null) {
      return _serviceProviderWithBusinessHoursJoinDao;
    } else {
      synchronized(this) {
        if(_serviceProviderWithBusinessHoursJoinDao == null) {
          _serviceProviderWithBusinessHoursJoinDao = new ServiceProviderWithBusinessHoursJoinDao_Impl(this);
        }
        return _serviceProviderWithBusinessHoursJoinDao;
      }
    }
  }

  @Override
  public ServiceProviderWithContactInfoJoinDao serviceProviderWithContactInfoJoinDao() {
    if (_serviceProviderWithContactInfoJoinDao != null) {
      return _serviceProviderWithContactInfoJoinDao;
    } else {
      synchronized(this) {
        if(_serviceProviderWithContactInfoJoinDao == null) {
          _serviceProviderWithContactInfoJoinDao = new ServiceProviderWithContactInfoJoinDao_Impl(this);
        }
        return _serviceProviderWithContactInfoJoinDao;
      }
    }
  }

  @Override
  public ServiceProviderWithCustomerSegmentTagJoinDao serviceProviderWithCustomerSegmentTagJoinDao(
      ) {
    if (_serviceProviderWithCustomerSegmentTagJoinDao != null) {
      return _serviceProviderWithCustomerSegmentTagJoinDao;
    } else {
      synchronized(this) {
        if(_serviceProviderWithCustomerSegmentTagJoinDao == null) {
          _serviceProviderWithCustomerSegmentTagJoinDao = new ServiceProviderWithCustomerSegmentTagJoinDao_Impl(this);
        }
        return _serviceProviderWithCustomerSegmentTagJoinDao;
      }
    }
  }

  @Override
  public ServiceProviderWithFilterTagJoinDao serviceProviderWithFilterTagJoinDao() {
    if (_serviceProviderWithFilterTagJoinDao != null) {
      return _serviceProviderWithFilterTagJoinDao;
    } else {
      synchronized(this) {
        if(_serviceProviderWithFilterTagJoinDao == null) {
          _serviceProviderWithFilterTagJoinDao = new ServiceProviderWithFilterTagJoinDao_Impl(this);
        }
        return _serviceProviderWithFilterTagJoinDao;
      }
    }
  }

  @Override
  public ServiceProviderWithGenericGroupJoinDao serviceProviderWithGenericGroupJoinDao() {
    if (_serviceProviderWithGenericGroupJoinDao != null) {
      return _serviceProviderWithGenericGroupJoinDao;
    } else {
      synchronized(this) {
        if(_serviceProviderWithGenericGroupJoinDao == null) {
          _serviceProviderWithGenericGroupJoinDao = new ServiceProviderWithGenericGroupJoinDao_Impl(this);
        }
        return _serviceProviderWithGenericGroupJoinDao;
      }
    }
  }

  @Override
  public ServiceProviderWithMediaAssetJoinDao serviceProviderWithMediaAssetJoinDao() {
    if (_serviceProviderWithMediaAssetJoinDao != null) {
      return _serviceProviderWithMediaAssetJoinDao;
    } else {
      synchronized(this) {
        if(_serviceProviderWithMediaAssetJoinDao == null) {
          _serviceProviderWithMediaAssetJoinDao = new ServiceProviderWithMediaAssetJoinDao_Impl(this);
        }
        return _serviceProviderWithMediaAssetJoinDao;
      }
    }
  }

  @Override
  public ServiceProviderWithProductCategoryJoinDao serviceProviderWithProductCategoryJoinDao(
      ) {
    if (_serviceProviderWithProductCategoryJoinDao != null) {
      return _serviceProviderWithProductCategoryJoinDao;
    } else {
      synchronized(this) {
        if(_serviceProviderWithProductCategoryJoinDao == null) {
          _serviceProviderWithProductCategoryJoinDao = new ServiceProviderWithProductCategoryJoinDao_Impl(this);
        }
        return _serviceProviderWithProductCategoryJoinDao;
      }
    }
  }

  @Override
  public ServiceProviderWithProductTagJoinDao serviceProviderWithProductTagJoinDao() {
    if (_serviceProviderWithProductTagJoinDao != null) {
      return _serviceProviderWithProductTagJoinDao;
    } else {
      synchronized(this) {
        if(_serviceProviderWithProductTagJoinDao == null) {
          _serviceProviderWithProductTagJoinDao = new ServiceProviderWithProductTagJoinDao_Impl(this);
        }
        return _serviceProviderWithProductTagJoinDao;
      }
    }
  }

  @Override
  public ServiceProviderWithRegionJoinDao serviceProviderWithRegionJoinDao() {
    if (_serviceProviderWithRegionJoinDao != null) {
      return _serviceProviderWithRegionJoinDao;
    } else {
      synchronized(this) {
        if(_serviceProviderWithRegionJoinDao == null) {
          _serviceProviderWithRegionJoinDao = new ServiceProviderWithRegionJoinDao_Impl(this);
        }
        return _serviceProviderWithRegionJoinDao;
      }
    }
  }

  @Override
  public ServiceProviderWithStoryCategoriesJoinDao serviceProviderWithStoryCategoryJoinDao(
      ) {
    if (_serviceProviderWithStoryCategoriesJoinDao != null) {
      return _serviceProviderWithStoryCategoriesJoinDao;
    } else {
      synchronized(this) {
        if(_serviceProviderWithStoryCategoriesJoinDao == null) {
          _serviceProviderWithStoryCategoriesJoinDao = new ServiceProviderWithStoryCategoriesJoinDao_Impl(this);
        }
        return _serviceProviderWithStoryCategoriesJoinDao;
      }
    }
  }

  @Override
  public ServiceProviderInfoDao serviceProviderInfoDao() {
    if (_serviceProviderInfoDao != null) {
      return _serviceProviderInfoDao;
    } else {
      synchronized(this) {
        if(_serviceProviderInfoDao == null) {
          _serviceProviderInfoDao = new ServiceProviderInfoDao_Impl(this);
        }
        return _serviceProviderInfoDao;
      }
    }
  }

  @Override
  public ServiceProviderHighlightDao serviceProviderHighlightDao() {
    if (_serviceProviderHighlightDao != null) {
      return _serviceProviderHighlightDao;
    } else {
      synchronized(this) {
        if(_serviceProviderHighlightDao == null) {
          _serviceProviderHighlightDao = new ServiceProviderHighlightDao_Impl(this);
        }
        return _serviceProviderHighlightDao;
      }
    }
  }

  @Override
  public ServiceProviderWithPriceListJoinDao serviceProviderWithPriceListJoinDao() {
    if (_serviceProviderWithPriceListJoinDao != null) {
      return _serviceProviderWithPriceListJoinDao;
    } else {
      synchronized(this) {
        if(_serviceProviderWithPriceListJoinDao == null) {
          _serviceProviderWithPriceListJoinDao = new ServiceProviderWithPriceListJoinDao_Impl(this);
        }
        return _serviceProviderWithPriceListJoinDao;
      }
    }
  }

  /**
   * The lowercase "join" in this method name has to match the overridden declaration in
   * ContentDatabase, while the field and implementation type spell it "Join". Changing only this
   * side breaks the override.
   */
  @Override
  public ServiceProviderWithMarketingSegmentJoinDao serviceProviderWithMarketingSegmentjoinDao(
      ) {
    if (_serviceProviderWithMarketingSegmentJoinDao != null) {
      return _serviceProviderWithMarketingSegmentJoinDao;
    } else {
      synchronized(this) {
        if(_serviceProviderWithMarketingSegmentJoinDao == null) {
          _serviceProviderWithMarketingSegmentJoinDao = new ServiceProviderWithMarketingSegmentJoinDao_Impl(this);
        }
        return _serviceProviderWithMarketingSegmentJoinDao;
      }
    }
  }

  @Override
  public ServiceProviderExtensionSkiResortDao serviceProviderExtensionSkiResortDao() {
    if (_serviceProviderExtensionSkiResortDao != null) {
      return _serviceProviderExtensionSkiResortDao;
    } else {
      synchronized(this) {
        if(_serviceProviderExtensionSkiResortDao == null) {
          _serviceProviderExtensionSkiResortDao = new ServiceProviderExtensionSkiResortDao_Impl(this);
        }
        return _serviceProviderExtensionSkiResortDao;
      }
    }
  }

  @Override
  public ServiceProviderExtensionSkiResortWithActiveAdventuresJoinDao serviceProviderExtensionSkiResortWithActiveAdventuresJoinDao(
      ) {
    if (_serviceProviderExtensionSkiResortWithActiveAdventuresJoinDao != null) {
      return _serviceProviderExtensionSkiResortWithActiveAdventuresJoinDao;
    } else {
      synchronized(this) {
        if(_serviceProviderExtensionSkiResortWithActiveAdventuresJoinDao == null) {
          _serviceProviderExtensionSkiResortWithActiveAdventuresJoinDao = new ServiceProviderExtensionSkiResortWithActiveAdventuresJoinDao_Impl(this);
        }
        return _serviceProviderExtensionSkiResortWithActiveAdventuresJoinDao;
      }
    }
  }

  @Override
  public ServiceProviderExtensionSkiResortWithWeatherJoinDao serviceProviderExtensionSkiResortWithWeatherJoinDao(
      ) {
    if (_serviceProviderExtensionSkiResortWithWeatherJoinDao != null) {
      return _serviceProviderExtensionSkiResortWithWeatherJoinDao;
    } else {
      synchronized(this) {
        if(_serviceProviderExtensionSkiResortWithWeatherJoinDao == null) {
          _serviceProviderExtensionSkiResortWithWeatherJoinDao = new ServiceProviderExtensionSkiResortWithWeatherJoinDao_Impl(this);
        }
        return _serviceProviderExtensionSkiResortWithWeatherJoinDao;
      }
    }
  }

  @Override
  public ServiceProviderExtensionSkiResortWithWebcamsJoinDao serviceProviderExtensionSkiResortWithWebcamsJoinDao(
      ) {
    if (_serviceProviderExtensionSkiResortWithWebcamsJoinDao != null) {
      return _serviceProviderExtensionSkiResortWithWebcamsJoinDao;
    } else {
      synchronized(this) {
        if(_serviceProviderExtensionSkiResortWithWebcamsJoinDao == null) {
          _serviceProviderExtensionSkiResortWithWebcamsJoinDao = new ServiceProviderExtensionSkiResortWithWebcamsJoinDao_Impl(this);
        }
        return _serviceProviderExtensionSkiResortWithWebcamsJoinDao;
      }
    }
  }

  @Override
  public ServiceProviderExtensionSkiResortWithPanoramaMapJoinDao serviceProviderExtensionSkiResortWithPanoramaMapJoinDao(
      ) {
    if (_serviceProviderExtensionSkiResortWithPanoramaMapJoinDao != null) {
      return _serviceProviderExtensionSkiResortWithPanoramaMapJoinDao;
    } else {
      synchronized(this) {
        if(_serviceProviderExtensionSkiResortWithPanoramaMapJoinDao == null) {
          _serviceProviderExtensionSkiResortWithPanoramaMapJoinDao = new ServiceProviderExtensionSkiResortWithPanoramaMapJoinDao_Impl(this);
        }
        return _serviceProviderExtensionSkiResortWithPanoramaMapJoinDao;
      }
    }
  }

  @Override
  public ShopMenuGridDao shopMenuGridDao() {
    if (_shopMenuGridDao != null) {
      return _shopMenuGridDao;
    } else {
      synchronized(this) {
        if(_shopMenuGridDao == null) {
          _shopMenuGridDao = new ShopMenuGridDao_Impl(this);
        }
        return _shopMenuGridDao;
      }
    }
  }
}

package com.meltero.ada.destinationcontentkit.db;

import com.meltero.ada.destinationcontentkit.dao.MyMomentsAdventureWithMyMomentsActivityJoinDao;
import com.meltero.ada.destinationcontentkit.dao.MyMomentsAdventureWithMyMomentsActivityJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.MyMomentsAdventureWithMyMomentsAwardJoinDao;
import com.meltero.ada.destinationcontentkit.dao.MyMomentsAdventureWithMyMomentsAwardJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.MyMomentsAdventureWithMyMomentsBadgeJoinDao;
import com.meltero.ada.destinationcontentkit.dao.MyMomentsAdventureWithMyMomentsBadgeJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.MyMomentsAdventureWithRegionJoinDao;
import com.meltero.ada.destinationcontentkit.dao.MyMomentsAdventureWithRegionJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.MyMomentsAwardDao;
import com.meltero.ada.destinationcontentkit.dao.MyMomentsAwardDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.MyMomentsBadgeDao;
import com.meltero.ada.destinationcontentkit.dao.MyMomentsBadgeDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.OfferMenuDao;
import com.meltero.ada.destinationcontentkit.dao.OfferMenuDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.OfferMenuItemDao;
import com.meltero.ada.destinationcontentkit.dao.OfferMenuItemDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.OfferMenuItemWithMarketingSegmentJoinDao;
import com.meltero.ada.destinationcontentkit.dao.OfferMenuItemWithMarketingSegmentJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.OfferMenuWithOfferMenuItemJoinDao;
import com.meltero.ada.destinationcontentkit.dao.OfferMenuWithOfferMenuItemJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.PopularRouteDao;
import com.meltero.ada.destinationcontentkit.dao.PopularRouteDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.PopularRouteWithMarketingSegmentJoinDao;
import com.meltero.ada.destinationcontentkit.dao.PopularRouteWithMarketingSegmentJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.PriceListDao;
import com.meltero.ada.destinationcontentkit.dao.PriceListDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.PriceListItemDao;
import com.meltero.ada.destinationcontentkit.dao.PriceListItemDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.PriceListWithPriceListItemJoinDao;
import com.meltero.ada.destinationcontentkit.dao.PriceListWithPriceListItemJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ProductAvailabilityDao;
import com.meltero.ada.destinationcontentkit.dao.ProductAvailabilityDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ProductAvailabilityWithProductContingentDao;
import com.meltero.ada.destinationcontentkit.dao.ProductAvailabilityWithProductContingentDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ProductCategoryDao;
import com.meltero.ada.destinationcontentkit.dao.ProductCategoryDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ProductCategoryWithProductCategoryJoinDao;
import com.meltero.ada.destinationcontentkit.dao.ProductCategoryWithProductCategoryJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ProductCategoryWithTicketInformationJoinDao;
import com.meltero.ada.destinationcontentkit.dao.ProductCategoryWithTicketInformationJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ProductContingentDao;
import com.meltero.ada.destinationcontentkit.dao.ProductContingentDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ProductDao;
import com.meltero.ada.destinationcontentkit.dao.ProductDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ProductGridDao;
import com.meltero.ada.destinationcontentkit.dao.ProductGridDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ProductGridWithProductCategoryJoinDao;
import com.meltero.ada.destinationcontentkit.dao.ProductGridWithProductCategoryJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ProductGridWithProductJoinDao;
import com.meltero.ada.destinationcontentkit.dao.ProductGridWithProductJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ProductGridWithRegionJoinDao;
import com.meltero.ada.destinationcontentkit.dao.ProductGridWithRegionJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ProductWithContactInfoGroupJoinDao;
import com.meltero.ada.destinationcontentkit.dao.ProductWithContactInfoGroupJoinDao_Impl;

/**
 * Content database implementation. The DAO accessors create their implementations
 * lazily and thread-safely (double-checked locking on this instance).
 */
@SuppressWarnings("unchecked")
public final class ContentDatabase_Impl extends ContentDatabase {
  /**
   * Every DAO field is volatile because the accessors read it outside the lock. Without volatile,
   * a thread on the unlocked path could see a non-null reference before the DAO's constructor
   * writes are visible, and then use a half-built object. The fields start null and are only ever
   * assigned a new instance here, never cleared.
   */
  private volatile ProductGridDao _productGridDao;

  private volatile ProductDao _productDao;

  private volatile PriceListDao _priceListDao;

  private volatile PriceListItemDao _priceListItemDao;

  private volatile PriceListWithPriceListItemJoinDao _priceListWithPriceListItemJoinDao;

  private volatile PopularRouteDao _popularRouteDao;

  private volatile PopularRouteWithMarketingSegmentJoinDao _popularRouteWithMarketingSegmentJoinDao;

  private volatile ProductCategoryDao _productCategoryDao;

  private volatile ProductCategoryWithProductCategoryJoinDao _productCategoryWithProductCategoryJoinDao;

  private volatile ProductGridWithProductCategoryJoinDao _productGridWithProductCategoryJoinDao;

  private volatile ProductGridWithProductJoinDao _productGridWithProductJoinDao;

  private volatile ProductWithContactInfoGroupJoinDao _productWithContactInfoGroupJoinDao;

  private volatile ProductAvailabilityDao _productAvailabilityDao;

  private volatile ProductAvailabilityWithProductContingentDao _productAvailabilityWithProductContingentDao;

  private volatile ProductContingentDao _productContingentDao;

  private volatile ProductGridWithRegionJoinDao _productGridWithRegionJoinDao;

  private volatile MyMomentsAdventureWithRegionJoinDao _myMomentsAdventureWithRegionJoinDao;

  private volatile MyMomentsAdventureWithMyMomentsAwardJoinDao _myMomentsAdventureWithMyMomentsAwardJoinDao;

  private volatile MyMomentsAdventureWithMyMomentsActivityJoinDao _myMomentsAdventureWithMyMomentsActivityJoinDao;

  private volatile MyMomentsAdventureWithMyMomentsBadgeJoinDao _myMomentsAdventureWithMyMomentsBadgeJoinDao;

  private volatile MyMomentsAwardDao _myMomentsAwardDao;

  private volatile MyMomentsBadgeDao _myMomentsBadgeDao;

  private volatile ProductCategoryWithTicketInformationJoinDao _productCategoryWithTicketInformationJoinDao;

  private volatile OfferMenuDao _offerMenuDao;

  private volatile OfferMenuItemDao _offerMenuItemDao;

  private volatile OfferMenuWithOfferMenuItemJoinDao _offerMenuWithOfferMenuItemJoinDao;

  private volatile OfferMenuItemWithMarketingSegmentJoinDao _offerMenuItemWithMarketingSegmentJoinDao;

  /**
   * Returns the single ProductGridDao bound to this database, and every later call yields that
   * same instance. All accessors below repeat this exact pattern, so a change to one belongs in
   * all of them.
   */
  @Override
  public ProductGridDao productGridDao() {
    // Unlocked fast path: once the field is set, callers never contend for the monitor. The second
    // read on the return is still non-null because the field never goes back to null.
    if (_productGridDao != null) {
      return _productGridDao;
    } else {
      // The monitor is this database object. It is shared by every accessor and by any other code
      // that synchronizes on the instance, so the first creation of different DAOs runs one at a
      // time.
      synchronized(this) {
        // Checked again under the lock because two threads can both pass the unlocked null test.
        // The second thread to enter must reuse the instance the first one stored rather than
        // replace it. Without this check, callers could end up holding different DAO objects for
        // the same database.
        if(_productGridDao == null) {
          // The constructor runs while the lock is held, so a slow constructor delays the first
          // call to every other accessor. Java monitors are reentrant, so if a constructor called
          // another accessor on the same thread it would not block on this lock.
          _productGridDao = new ProductGridDao_Impl(this);
        }
        // Read under the lock, so it sees the value stored either by this thread or by the thread
        // that got here first.
        return _productGridDao;
      }
    }
  }

  @Override
  public ProductDao productDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  @Override
  public PriceListDao priceListDao() {
    if (_priceListDao != null) {
      return _priceListDao;
    } else {
      synchronized(this) {
        if(_priceListDao == null) {
          _priceListDao = new PriceListDao_Impl(this);
        }
        return _priceListDao;
      }
    }
  }

  @Override
  public PriceListItemDao priceListItemDao() {
    if (_priceListItemDao != null) {
      return _priceListItemDao;
    } else {
      synchronized(this) {
        if(_priceListItemDao == null) {
          _priceListItemDao = new PriceListItemDao_Impl(this);
        }
        return _priceListItemDao;
      }
    }
  }

  @Override
  public PriceListWithPriceListItemJoinDao priceListWithPriceListItemJoinDao() {
    if (_priceListWithPriceListItemJoinDao != null) {
      return _priceListWithPriceListItemJoinDao;
    } else {
      synchronized(this) {
        if(_priceListWithPriceListItemJoinDao == null) {
          _priceListWithPriceListItemJoinDao = new PriceListWithPriceListItemJoinDao_Impl(this);
        }
        return _priceListWithPriceListItemJoinDao;
      }
    }
  }

  @Override
  public PopularRouteDao popularRouteDao() {
    if (_popularRouteDao != null) {
      return _popularRouteDao;
    } else {
      synchronized(this) {
        if(_popularRouteDao == null) {
          _popularRouteDao = new PopularRouteDao_Impl(this);
        }
        return _popularRouteDao;
      }
    }
  }

  @Override
  public PopularRouteWithMarketingSegmentJoinDao popularRouteWithMarketingSegmentJoinDao() {
    if (_popularRouteWithMarketingSegmentJoinDao != null) {
      return _popularRouteWithMarketingSegmentJoinDao;
    } else {
      synchronized(this) {
        if(_popularRouteWithMarketingSegmentJoinDao == null) {
          _popularRouteWithMarketingSegmentJoinDao = new PopularRouteWithMarketingSegmentJoinDao_Impl(this);
        }
        return _popularRouteWithMarketingSegmentJoinDao;
      }
    }
  }

  @Override
  public ProductCategoryDao productCategoryDao() {
    if (_productCategoryDao != null) {
      return _productCategoryDao;
    } else {
      synchronized(this) {
        if(_productCategoryDao == null) {
          _productCategoryDao = new ProductCategoryDao_Impl(this);
        }
        return _productCategoryDao;
      }
    }
  }

  @Override
  public ProductCategoryWithProductCategoryJoinDao productCategoryWithProductCategoryJoinDao() {
    if (_productCategoryWithProductCategoryJoinDao != null) {
      return _productCategoryWithProductCategoryJoinDao;
    } else {
      synchronized(this) {
        if(_productCategoryWithProductCategoryJoinDao == null) {
          _productCategoryWithProductCategoryJoinDao = new ProductCategoryWithProductCategoryJoinDao_Impl(this);
        }
        return _productCategoryWithProductCategoryJoinDao;
      }
    }
  }

  /**
   * The method name is plural ("Categories") while the type and field are singular. The name must
   * match the accessor it overrides in ContentDatabase, so any rename has to change both together.
   */
  @Override
  public ProductGridWithProductCategoryJoinDao productGridWithProductCategoriesJoinDao() {
    if (_productGridWithProductCategoryJoinDao != null) {
      return _productGridWithProductCategoryJoinDao;
    } else {
      synchronized(this) {
        if(_productGridWithProductCategoryJoinDao == null) {
          _productGridWithProductCategoryJoinDao = new ProductGridWithProductCategoryJoinDao_Impl(this);
        }
        return _productGridWithProductCategoryJoinDao;
      }
    }
  }

  /**
   * Plural method name over a singular type and field, as with the category join accessor; it must
   * keep matching the overridden name.
   */
  @Override
  public ProductGridWithProductJoinDao productGridWithProductsJoinDao() {
    if (_productGridWithProductJoinDao != null) {
      return _productGridWithProductJoinDao;
    } else {
      synchronized(this) {
        if(_productGridWithProductJoinDao == null) {
          _productGridWithProductJoinDao = new ProductGridWithProductJoinDao_Impl(this);
        }
        return _productGridWithProductJoinDao;
      }
    }
  }

  @Override
  public ProductWithContactInfoGroupJoinDao productWithContactInfoGroupJoinDao() {
    if (_productWithContactInfoGroupJoinDao != null) {
      return _productWithContactInfoGroupJoinDao;
    } else {
      synchronized(this) {
        if(_productWithContactInfoGroupJoinDao == null) {
          _productWithContactInfoGroupJoinDao = new ProductWithContactInfoGroupJoinDao_Impl(this);
        }
        return _productWithContactInfoGroupJoinDao;
      }
    }
  }

  @Override
  public ProductAvailabilityDao productAvailabilityDao() {
    if (_productAvailabilityDao != null) {
      return _productAvailabilityDao;
    } else {
      synchronized(this) {
        if(_productAvailabilityDao == null) {
          _productAvailabilityDao = new ProductAvailabilityDao_Impl(this);
        }
        return _productAvailabilityDao;
      }
    }
  }

  @Override
  public ProductAvailabilityWithProductContingentDao productAvailabilityWithProductContingentDao() {
    if (_productAvailabilityWithProductContingentDao != null) {
      return _productAvailabilityWithProductContingentDao;
    } else {
      synchronized(this) {
        if(_productAvailabilityWithProductContingentDao == null) {
          _productAvailabilityWithProductContingentDao = new ProductAvailabilityWithProductContingentDao_Impl(this);
        }
        return _productAvailabilityWithProductContingentDao;
      }
    }
  }

  @Override
  public ProductContingentDao productContingentDao() {
    if (_productContingentDao != null) {
      return _productContingentDao;
    } else {
      synchronized(this) {
        if(_productContingentDao == null) {
          _productContingentDao = new ProductContingentDao_Impl(this);
        }
        return _productContingentDao;
      }
    }
  }

  /**
   * Same plural-versus-singular split: the field name does not follow the method name, which is
   * fixed by the override.
   */
  @Override
  public ProductGridWithRegionJoinDao productGridWithRegionsJoinDao() {
    if (_productGridWithRegionJoinDao != null) {
      return _productGridWithRegionJoinDao;
    } else {
      synchronized(this) {
        if(_productGridWithRegionJoinDao == null) {
          _productGridWithRegionJoinDao = new ProductGridWithRegionJoinDao_Impl(this);
        }
        return _productGridWithRegionJoinDao;
      }
    }
  }

  @Override
  public MyMomentsAdventureWithRegionJoinDao myMomentsAdventureWithRegionJoinDao() {
    if (_myMomentsAdventureWithRegionJoinDao != null) {
      return _myMomentsAdventureWithRegionJoinDao;
    } else {
      synchronized(this) {
        if(_myMomentsAdventureWithRegionJoinDao == null) {
          _myMomentsAdventureWithRegionJoinDao = new MyMomentsAdventureWithRegionJoinDao_Impl(this);
        }
        return _myMomentsAdventureWithRegionJoinDao;
      }
    }
  }

  @Override
  public MyMomentsAdventureWithMyMomentsAwardJoinDao myMomentsAdventureWithMyMomentsAwardJoinDao() {
    if (_myMomentsAdventureWithMyMomentsAwardJoinDao != null) {
      return _myMomentsAdventureWithMyMomentsAwardJoinDao;
    } else {
      synchronized(this) {
        if(_myMomentsAdventureWithMyMomentsAwardJoinDao == null) {
          _myMomentsAdventureWithMyMomentsAwardJoinDao = new MyMomentsAdventureWithMyMomentsAwardJoinDao_Impl(this);
        }
        return _myMomentsAdventureWithMyMomentsAwardJoinDao;
      }
    }
  }

  @Override
  public MyMomentsAdventureWithMyMomentsActivityJoinDao myMomentsAdventureWithMyMomentsActivityJoinDao(
      ) {
    if (_myMomentsAdventureWithMyMomentsActivityJoinDao != null) {
      return _myMomentsAdventureWithMyMomentsActivityJoinDao;
    } else {
      synchronized(this) {
        if(_myMomentsAdventureWithMyMomentsActivityJoinDao == null) {
          _myMomentsAdventureWithMyMomentsActivityJoinDao = new MyMomentsAdventureWithMyMomentsActivityJoinDao_Impl(this);
        }
        return _myMomentsAdventureWithMyMomentsActivityJoinDao;
      }
    }
  }

  @Override
  public MyMomentsAdventureWithMyMomentsBadgeJoinDao myMomentsAdventureWithMyMomentsBadgeJoinDao(
      ) {
    if (_myMomentsAdventureWithMyMomentsBadgeJoinDao != null) {
      return _myMomentsAdventureWithMyMomentsBadgeJoinDao;
    } else {
      synchronized(this) {
        if(_myMomentsAdventureWithMyMomentsBadgeJoinDao == null) {
          _myMomentsAdventureWithMyMomentsBadgeJoinDao = new MyMomentsAdventureWithMyMomentsBadgeJoinDao_Impl(this);
        }
        return _myMomentsAdventureWithMyMomentsBadgeJoinDao;
      }
    }
  }

  @Override
  public MyMomentsAwardDao myMomentsAwardDao() {
    if (_myMomentsAwardDao != null) {
      return _myMomentsAwardDao;
    } else {
      synchronized(this) {
        if(_myMomentsAwardDao == null) {
          _myMomentsAwardDao = new MyMomentsAwardDao_Impl(this);
        }
        return _myMomentsAwardDao;
      }
    }
  }

  @Override
  public MyMomentsBadgeDao myMomentsBadgeDao() {
    if (_myMomentsBadgeDao != null) {
      return _myMomentsBadgeDao;
    } else {
      synchronized(this) {
        if(_myMomentsBadgeDao == null) {
          _myMomentsBadgeDao = new MyMomentsBadgeDao_Impl(this);
        }
        return _myMomentsBadgeDao;
      }
    }
  }

  @Override
  public ProductCategoryWithTicketInformationJoinDao productCategoryWithTicketInformationJoinDao(
      ) {
    if (_productCategoryWithTicketInformationJoinDao != null) {
      return _productCategoryWithTicketInformationJoinDao;
    } else {
      synchronized(this) {
        if(_productCategoryWithTicketInformationJoinDao == null) {
          _productCategoryWithTicketInformationJoinDao = new ProductCategoryWithTicketInformationJoinDao_Impl(this);
        }
        return _productCategoryWithTicketInformationJoinDao;
      }
    }
  }

  @Override
  public OfferMenuDao offerMenuDao() {
    if (_offerMenuDao != null) {
      return _offerMenuDao;
    } else {
      synchronized(this) {
        if(_offerMenuDao == null) {
          _offerMenuDao = new OfferMenuDao_Impl(this);
        }
        return _offerMenuDao;
      }
    }
  }

  @Override
  public OfferMenuItemDao offerMenuItemDao() {
    if (_offerMenuItemDao != null) {
      return _offerMenuItemDao;
    } else {
      synchronized(this) {
        if(_offerMenuItemDao == null) {
          _offerMenuItemDao = new OfferMenuItemDao_Impl(this);
        }
        return _offerMenuItemDao;
      }
    }
  }

  @Override
  public OfferMenuWithOfferMenuItemJoinDao offerMenuWithOfferMenuItemJoinDao() {
    if (_offerMenuWithOfferMenuItemJoinDao != null) {
      return _offerMenuWithOfferMenuItemJoinDao;
    } else {
      synchronized(this) {
        if(_offerMenuWithOfferMenuItemJoinDao == null) {
          _offerMenuWithOfferMenuItemJoinDao = new OfferMenuWithOfferMenuItemJoinDao_Impl(this);
        }
        return _offerMenuWithOfferMenuItemJoinDao;
      }
    }
  }

  @Override
  public OfferMenuItemWithMarketingSegmentJoinDao offerMenuItemWithMarketingSegmentJoinDao() {
    if (_offerMenuItemWithMarketingSegmentJoinDao != null) {
      return _offerMenuItemWithMarketingSegmentJoinDao;
    } else {
      synchronized(this) {
        if(_offerMenuItemWithMarketingSegmentJoinDao == null) {
          _offerMenuItemWithMarketingSegmentJoinDao = new OfferMenuItemWithMarketingSegmentJoinDao_Impl(this);
        }
        return _offerMenuItemWithMarketingSegmentJoinDao;
      }
    }
  }
}

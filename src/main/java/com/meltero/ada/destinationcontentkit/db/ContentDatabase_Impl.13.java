package com.meltero.ada.destinationcontentkit.db;

import com.meltero.ada.destinationcontentkit.dao.StoryAndAssetJoinDao;
import com.meltero.ada.destinationcontentkit.dao.StoryAndAssetJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.StoryAndMediaAssetJoinDao;
import com.meltero.ada.destinationcontentkit.dao.StoryAndMediaAssetJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.StoryAndRegionJoinDao;
import com.meltero.ada.destinationcontentkit.dao.StoryAndRegionJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.StoryAndStoryCategoryJoinDao;
import com.meltero.ada.destinationcontentkit.dao.StoryAndStoryCategoryJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.StoryCategoryDao;
import com.meltero.ada.destinationcontentkit.dao.StoryCategoryDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.StoryDao;
import com.meltero.ada.destinationcontentkit.dao.StoryDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.StoryWithMarketingSegmentJoinDao;
import com.meltero.ada.destinationcontentkit.dao.StoryWithMarketingSegmentJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.SurveyDao;
import com.meltero.ada.destinationcontentkit.dao.SurveyDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.SyncTokenDao;
import com.meltero.ada.destinationcontentkit.dao.SyncTokenDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.TourDao;
import com.meltero.ada.destinationcontentkit.dao.TourDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.TourDetailDao;
import com.meltero.ada.destinationcontentkit.dao.TourDetailDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.TourDetailItemDao;
import com.meltero.ada.destinationcontentkit.dao.TourDetailItemDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.TourWithAccessibilityStartLocationJoinDao;
import com.meltero.ada.destinationcontentkit.dao.TourWithAccessibilityStartLocationJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.TourWithCustomerSegmentsJoinDao;
import com.meltero.ada.destinationcontentkit.dao.TourWithCustomerSegmentsJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.TourWithFilterTagsJoinDao;
import com.meltero.ada.destinationcontentkit.dao.TourWithFilterTagsJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.TourWithHeroAssetsJoinDao;
import com.meltero.ada.destinationcontentkit.dao.TourWithHeroAssetsJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.TourWithMarketingSegmentJoinDao;
import com.meltero.ada.destinationcontentkit.dao.TourWithMarketingSegmentJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.TourWithPopularRoutesJoinDao;
import com.meltero.ada.destinationcontentkit.dao.TourWithPopularRoutesJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.TourWithProductCategoriesJoinDao;
import com.meltero.ada.destinationcontentkit.dao.TourWithProductCategoriesJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.TourWithRegionsJoinDao;
import com.meltero.ada.destinationcontentkit.dao.TourWithRegionsJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.TourWithStoryCategoriesJoinDao;
import com.meltero.ada.destinationcontentkit.dao.TourWithStoryCategoriesJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.TourWithTourDetailsJoinDao;
import com.meltero.ada.destinationcontentkit.dao.TourWithTourDetailsJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.TransportationDao;
import com.meltero.ada.destinationcontentkit.dao.TransportationDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.TransportationWithTransportationJoinDao;
import com.meltero.ada.destinationcontentkit.dao.TransportationWithTransportationJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.UIMenuWithMarketingSegmentJoinDao;
import com.meltero.ada.destinationcontentkit.dao.UIMenuWithMarketingSegmentJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.UiMenuAndCustomerSegmentTagJoinDao;
import com.meltero.ada.destinationcontentkit.dao.UiMenuAndCustomerSegmentTagJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.UiMenuAndUiMenuItemJoinDao;
import com.meltero.ada.destinationcontentkit.dao.UiMenuAndUiMenuItemJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.UiMenuDao;
import com.meltero.ada.destinationcontentkit.dao.UiMenuDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.UiMenuItemDao;
import com.meltero.ada.destinationcontentkit.dao.UiMenuItemDao_Impl;

/**
 * Each DAO accessor below creates its DAO lazily on first use and then returns that same instance
 * on every later call to this database object. No field is ever reset to null here, so a database
 * instance holds at most one DAO of each type for its whole life.
 */
public final class ContentDatabase_Impl extends ContentDatabase {
  /**
   * These fields must stay volatile. Without it, another thread could see a non-null reference
   * before the DAO's constructor writes were visible, and use a half-built DAO on the unlocked
   * fast path. Any new DAO field needs the same modifier.
   */
  private volatile StoryDao _storyDao;

  private volatile StoryAndAssetJoinDao _storyAndAssetJoinDao;

  private volatile StoryWithMarketingSegmentJoinDao _storyWithMarketingSegmentJoinDao;

  private volatile StoryCategoryDao _storyCategoryDao;

  private volatile StoryAndRegionJoinDao _storyAndRegionJoinDao;

  private volatile StoryAndMediaAssetJoinDao _storyAndMediaAssetJoinDao;

  private volatile SurveyDao _surveyDao;

  private volatile SyncTokenDao _syncTokenDao;

  private volatile StoryAndStoryCategoryJoinDao _storyAndStoryCategoryJoinDao;

  private volatile TourDao _tourDao;

  private volatile TourWithMarketingSegmentJoinDao _tourWithMarketingSegmentJoinDao;

  private volatile TourDetailDao _tourDetailDao;

  private volatile TourDetailItemDao _tourDetailItemDao;

  private volatile TransportationDao _transportationDao;

  private volatile TourWithAccessibilityStartLocationJoinDao _tourWithAccessibilityStartLocationJoinDao;

  private volatile TourWithCustomerSegmentsJoinDao _tourWithCustomerSegmentsJoinDao;

  private volatile TourWithFilterTagsJoinDao _tourWithFilterTagsJoinDao;

  private volatile TourWithHeroAssetsJoinDao _tourWithHeroAssetsJoinDao;

  private volatile TourWithPopularRoutesJoinDao _tourWithPopularRoutesJoinDao;

  private volatile TourWithProductCategoriesJoinDao _tourWithProductCategoriesJoinDao;

  private volatile TourWithRegionsJoinDao _tourWithRegionsJoinDao;

  private volatile TourWithStoryCategoriesJoinDao _tourWithStoryCategoriesJoinDao;

  private volatile TourWithTourDetailsJoinDao _tourWithTourDetailsJoinDao;

  private volatile TransportationWithTransportationJoinDao _transportationWithTransportationJoinDao;

  private volatile UiMenuAndUiMenuItemJoinDao _uiMenuAndUiMenuItemJoinDao;

  private volatile UiMenuAndCustomerSegmentTagJoinDao _uiMenuAndCustomerSegmentTagJoinDao;

  private volatile UiMenuDao _uiMenuDao;

  private volatile UIMenuWithMarketingSegmentJoinDao _uIMenuWithMarketingSegmentJoinDao;

  private volatile UiMenuItemDao _uiMenuItemDao;

  @Override
  public StoryDao storyDao() {
    // This is the fast path without a lock. Once the field is set, every later call returns here
    // without synchronizing.
    if (_storyDao != null) {
      return _storyDao;
    } else {
      // All accessors lock on this same database object. So first-time creation of different DAOs
      // runs one at a time, and any other code that synchronizes on this instance competes for the
      // same monitor.
      synchronized(this) {
        // The check is repeated under the lock because two threads can both pass the first check
        // while the field is still null. Without it, both would construct a DAO, and the first
        // caller would hold an instance other than the one left in the field.
        if(_storyDao == null) {
          // The DAO is built with this database object, so every DAO handed out shares the one
          // database instance that created it.
          _storyDao = new StoryDao_Impl(this);
        }
        // The field is read again while the lock is held, so this returns whichever instance the
        // field holds, whether this thread or an earlier one created it.
        return _storyDao;
      }
    }
  }

  @Override
  public StoryAndAssetJoinDao storyAndAssetJoinDao() {
    if (_storyAndAssetJoinDao != null) {
      return _storyAndAssetJoinDao;
    } else {
      synchronized(this) {
        if(_storyAndAssetJoinDao == null) {
          _storyAndAssetJoinDao = new StoryAndAssetJoinDao_Impl(this);
        }
        return _storyAndAssetJoinDao;
      }
    }
  }

  @Override
  public StoryWithMarketingSegmentJoinDao storyWithMarketingSegmentDao() {
    if (_storyWithMarketingSegmentJoinDao != null) {
      return _storyWithMarketingSegmentJoinDao;
    } else {
      synchronized(this) {
        if(_storyWithMarketingSegmentJoinDao == null) {
          _storyWithMarketingSegmentJoinDao = new StoryWithMarketingSegmentJoinDao_Impl(this);
        }
        return _storyWithMarketingSegmentJoinDao;
      }
    }
  }

  @Override
  public StoryCategoryDao storyCategoryDao() {
    if (_storyCategoryDao != null) {
      return _storyCategoryDao;
    } else {
      synchronized(this) {
        if(_storyCategoryDao == null) {
          _storyCategoryDao = new StoryCategoryDao_Impl(this);
        }
        return _storyCategoryDao;
      }
    }
  }

  @Override
  public StoryAndRegionJoinDao storyAndRegionJoinDao() {
    if (_storyAndRegionJoinDao != null) {
      return _storyAndRegionJoinDao;
    } else {
      synchronized(this) {
        if(_storyAndRegionJoinDao == null) {
          _storyAndRegionJoinDao = new StoryAndRegionJoinDao_Impl(this);
        }
        return _storyAndRegionJoinDao;
      }
    }
  }

  @Override
  public StoryAndMediaAssetJoinDao storyAndMediaAssetJoinDao() {
    if (_storyAndMediaAssetJoinDao != null) {
      return _storyAndMediaAssetJoinDao;
    } else {
      synchronized(this) {
        if(_storyAndMediaAssetJoinDao == null) {
          _storyAndMediaAssetJoinDao = new StoryAndMediaAssetJoinDao_Impl(this);
        }
        return _storyAndMediaAssetJoinDao;
      }
    }
  }

  @Override
  public SurveyDao surveyDao() {
    if (_surveyDao != null) {
      return _surveyDao;
    } else {
      synchronized(this) {
        if(_surveyDao == null) {
          _surveyDao = new SurveyDao_Impl(this);
        }
        return _surveyDao;
      }
    }
  }

  @Override
  public SyncTokenDao syncTokenDao() {
    if (_syncTokenDao != null) {
      return _syncTokenDao;
    } else {
      synchronized(this) {
        if(_syncTokenDao == null) {
          // Every caller shares this one SyncTokenDao instance, as with the other DAOs. Concurrent
          // first calls still end up with the same object, because creation happens under the
          // shared lock.
          _syncTokenDao = new SyncTokenDao_Impl(this);
        }
        return _syncTokenDao;
      }
    }
  }

  @Override
  public StoryAndStoryCategoryJoinDao storyAndStoryCategoryJoinDao() {
    if (_storyAndStoryCategoryJoinDao != null) {
      return _storyAndStoryCategoryJoinDao;
    } else {
      synchronized(this) {
        if(_storyAndStoryCategoryJoinDao == null) {
          _storyAndStoryCategoryJoinDao = new StoryAndStoryCategoryJoinDao_Impl(this);
        }
        return _storyAndStoryCategoryJoinDao;
      }
    }
  }

  @Override
  public TourDao tourDao() {
    if (_tourDao != null) {
      return _tourDao;
    } else {
      synchronized(this) {
        if(_tourDao == null) {
          // The same double-checked creation applies here. If this accessor is called from several
          // threads before first use, at most one TourDao_Impl is built and kept.
          _tourDao = new TourDao_Impl(this);
        }
        return _tourDao;
      }
    }
  }

  @Override
  public TourWithMarketingSegmentJoinDao tourWithMarketingSegmentJoinDao() {
    if (_tourWithMarketingSegmentJoinDao != null) {
      return _tourWithMarketingSegmentJoinDao;
    } else {
      synchronized(this) {
        if(_tourWithMarketingSegmentJoinDao == null) {
          _tourWithMarketingSegmentJoinDao = new TourWithMarketingSegmentJoinDao_Impl(this);
        }
        return _tourWithMarketingSegmentJoinDao;
      }
    }
  }

  @Override
  public TourDetailDao tourDetailDao() {
    if (_tourDetailDao != null) {
      return _tourDetailDao;
    } else {
      synchronized(this) {
        if(_tourDetailDao == null) {
          _tourDetailDao = new TourDetailDao_Impl(this);
        }
        return _tourDetailDao;
      }
    }
  }

  @Override
  public TourDetailItemDao tourDetailItemDao() {
    if (_tourDetailItemDao != null) {
      return _tourDetailItemDao;
    } else {
      synchronized(this) {
        if(_tourDetailItemDao == null) {
          _tourDetailItemDao = new TourDetailItemDao_Impl(this);
        }
        return _tourDetailItemDao;
      }
    }
  }

  @Override
  public TransportationDao transportationDao() {
    if (_transportationDao != null) {
      return _transportationDao;
    } else {
      synchronized(this) {
        if(_transportationDao == null) {
          _transportationDao = new TransportationDao_Impl(this);
        }
        return _transportationDao;
      }
    }
  }

  @Override
  public TourWithAccessibilityStartLocationJoinDao tourWithAccessibilityStartLocationJoinDao() {
    if (_tourWithAccessibilityStartLocationJoinDao != null) {
      return _tourWithAccessibilityStartLocationJoinDao;
    } else {
      synchronized(this) {
        if(_tourWithAccessibilityStartLocationJoinDao == null) {
          _tourWithAccessibilityStartLocationJoinDao = new TourWithAccessibilityStartLocationJoinDao_Impl(this);
        }
        return _tourWithAccessibilityStartLocationJoinDao;
      }
    }
  }

  @Override
  public TourWithCustomerSegmentsJoinDao tourWithCustomerSegmentsJoinDao() {
    if (_tourWithCustomerSegmentsJoinDao != null) {
      return _tourWithCustomerSegmentsJoinDao;
    } else {
      synchronized(this) {
        if(_tourWithCustomerSegmentsJoinDao == null) {
          _tourWithCustomerSegmentsJoinDao = new TourWithCustomerSegmentsJoinDao_Impl(this);
        }
        return _tourWithCustomerSegmentsJoinDao;
      }
    }
  }

  @Override
  public TourWithFilterTagsJoinDao tourWithFilterTagsJoinDao() {
    if (_tourWithFilterTagsJoinDao != null) {
      return _tourWithFilterTagsJoinDao;
    } else {
      synchronized(this) {
        if(_tourWithFilterTagsJoinDao == null) {
          _tourWithFilterTagsJoinDao = new TourWithFilterTagsJoinDao_Impl(this);
        }
        return _tourWithFilterTagsJoinDao;
      }
    }
  }

  @Override
  public TourWithHeroAssetsJoinDao tourWithHeroAssetsJoinDao() {
    if (_tourWithHeroAssetsJoinDao != null) {
      return _tourWithHeroAssetsJoinDao;
    } else {
      synchronized(this) {
        if(_tourWithHeroAssetsJoinDao == null) {
          _tourWithHeroAssetsJoinDao = new TourWithHeroAssetsJoinDao_Impl(this);
        }
        return _tourWithHeroAssetsJoinDao;
      }
    }
  }

  @Override
  public TourWithPopularRoutesJoinDao tourWithPopularRoutesJoinDao() {
    if (_tourWithPopularRoutesJoinDao != null) {
      return _tourWithPopularRoutesJoinDao;
    } else {
      synchronized(this) {
        if(_tourWithPopularRoutesJoinDao == null) {
          _tourWithPopularRoutesJoinDao = new TourWithPopularRoutesJoinDao_Impl(this);
        }
        return _tourWithPopularRoutesJoinDao;
      }
    }
  }

  @Override
  public TourWithProductCategoriesJoinDao tourWithProductCategoriesJoinDao() {
    if (_tourWithProductCategoriesJoinDao != null) {
      return _tourWithProductCategoriesJoinDao;
    } else {
      synchronized(this) {
        if(_tourWithProductCategoriesJoinDao == null) {
          _tourWithProductCategoriesJoinDao = new TourWithProductCategoriesJoinDao_Impl(this);
        }
        return _tourWithProductCategoriesJoinDao;
      }
    }
  }

  @Override
  public TourWithRegionsJoinDao tourWithRegionsJoinDao() {
    if (_tourWithRegionsJoinDao != null) {
      return _tourWithRegionsJoinDao;
    } else {
      synchronized(this) {
        if(_tourWithRegionsJoinDao == null) {
          _tourWithRegionsJoinDao = new TourWithRegionsJoinDao_Impl(this);
        }
        return _tourWithRegionsJoinDao;
      }
    }
  }

  @Override
  public TourWithStoryCategoriesJoinDao tourWithStoryCategoriesJoinDao() {
    if (_tourWithStoryCategoriesJoinDao != null) {
      return _tourWithStoryCategoriesJoinDao;
    } else {
      synchronized(this) {
        if(_tourWithStoryCategoriesJoinDao == null) {
          _tourWithStoryCategoriesJoinDao = new TourWithStoryCategoriesJoinDao_Impl(this);
        }
        return _tourWithStoryCategoriesJoinDao;
      }
    }
  }

  @Override
  public TourWithTourDetailsJoinDao tourWithTourDetailsJoinDao() {
    if (_tourWithTourDetailsJoinDao != null) {
      return _tourWithTourDetailsJoinDao;
    } else {
      synchronized(this) {
        if(_tourWithTourDetailsJoinDao == null) {
          _tourWithTourDetailsJoinDao = new TourWithTourDetailsJoinDao_Impl(this);
        }
        return _tourWithTourDetailsJoinDao;
      }
    }
  }

  @Override
  public TransportationWithTransportationJoinDao transportationWithTransportationJoinDao() {
    if (_transportationWithTransportationJoinDao != null) {
      return _transportationWithTransportationJoinDao;
    } else {
      synchronized(this) {
        if(_transportationWithTransportationJoinDao == null) {
          _transportationWithTransportationJoinDao = new TransportationWithTransportationJoinDao_Impl(this);
        }
        return _transportationWithTransportationJoinDao;
      }
    }
  }

  @Override
  public UiMenuAndUiMenuItemJoinDao uiMenuAndUiMenuItemDao() {
    if (_uiMenuAndUiMenuItemJoinDao != null) {
      return _uiMenuAndUiMenuItemJoinDao;
    } else {
      synchronized(this) {
        if(_uiMenuAndUiMenuItemJoinDao == null) {
          _uiMenuAndUiMenuItemJoinDao = new UiMenuAndUiMenuItemJoinDao_Impl(this);
        }
        return _uiMenuAndUiMenuItemJoinDao;
      }
    }
  }

  @Override
  public UiMenuAndCustomerSegmentTagJoinDao uiMenuAndCustomerSegmentTagJoinDao() {
    if (_uiMenuAndCustomerSegmentTagJoinDao != null) {
      return _uiMenuAndCustomerSegmentTagJoinDao;
    } else {
      synchronized(this) {
        if(_uiMenuAndCustomerSegmentTagJoinDao == null) {
          _uiMenuAndCustomerSegmentTagJoinDao = new UiMenuAndCustomerSegmentTagJoinDao_Impl(this);
        }
        return _uiMenuAndCustomerSegmentTagJoinDao;
      }
    }
  }

  @Override
  public UiMenuDao uiMenuDao() {
    if (_uiMenuDao != null) {
      return _uiMenuDao;
    } else {
      synchronized(this) {
        if(_uiMenuDao == null) {
          _uiMenuDao = new UiMenuDao_Impl(this);
        }
        return _uiMenuDao;
      }
    }
  }

  @Override
  public UIMenuWithMarketingSegmentJoinDao uiMenuWithMarketingSegmentJoinDao() {
    if (_uIMenuWithMarketingSegmentJoinDao != null) {
      return _uIMenuWithMarketingSegmentJoinDao;
    } else {
      synchronized(this) {
        if(_uIMenuWithMarketingSegmentJoinDao == null) {
          _uIMenuWithMarketingSegmentJoinDao = new UIMenuWithMarketingSegmentJoinDao_Impl(this);
        }
        return _uIMenuWithMarketingSegmentJoinDao;
      }
    }
  }

  @Override
  public UiMenuItemDao uiMenuItemDao() {
    if (_uiMenuItemDao != null) {
      return _uiMenuItemDao;
    } else {
      synchronized(this) {
        if(_uiMenuItemDao == null) {
          _uiMenuItemDao = new UiMenuItemDao_Impl(this);
        }
        return _uiMenuItemDao;
      }
    }
  }
}

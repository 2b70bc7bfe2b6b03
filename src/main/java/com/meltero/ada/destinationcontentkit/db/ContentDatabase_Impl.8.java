package com.meltero.ada.destinationcontentkit.db;

import com.meltero.ada.destinationcontentkit.dao.DynamicContentGridDao;
import com.meltero.ada.destinationcontentkit.dao.DynamicContentGridDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.DynamicContentGridWithMarketingSegmentJoinDao;
import com.meltero.ada.destinationcontentkit.dao.DynamicContentGridWithMarketingSegmentJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.DynamicContentGridWithRegionJoinDao;
import com.meltero.ada.destinationcontentkit.dao.DynamicContentGridWithRegionJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.DynamicContentGridWithStoryCategoryJoinDao;
import com.meltero.ada.destinationcontentkit.dao.DynamicContentGridWithStoryCategoryJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.GamificationLevelStepDao;
import com.meltero.ada.destinationcontentkit.dao.GamificationLevelStepDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.GamificationLevelStepWithGamificationActionJoinDao;
import com.meltero.ada.destinationcontentkit.dao.GamificationLevelStepWithGamificationActionJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.GamificationPreconditionDao;
import com.meltero.ada.destinationcontentkit.dao.GamificationPreconditionDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.GamificationQrCodeDao;
import com.meltero.ada.destinationcontentkit.dao.GamificationQrCodeDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.GenericFormItemDao;
import com.meltero.ada.destinationcontentkit.dao.GenericFormItemDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.GenericGroupDao;
import com.meltero.ada.destinationcontentkit.dao.GenericGroupDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.GenericGroupWithReferencesJoinDao;
import com.meltero.ada.destinationcontentkit.dao.GenericGroupWithReferencesJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.LeadTimeDao;
import com.meltero.ada.destinationcontentkit.dao.LeadTimeDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.LiftDao;
import com.meltero.ada.destinationcontentkit.dao.LiftDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.LinkDao;
import com.meltero.ada.destinationcontentkit.dao.LinkDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.MapDao;
import com.meltero.ada.destinationcontentkit.dao.MapDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.MapGroupDao;
import com.meltero.ada.destinationcontentkit.dao.MapGroupDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.MapGroupWithMapJoinDao;
import com.meltero.ada.destinationcontentkit.dao.MapGroupWithMapJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.MapGroupWithMarketingSegmentJoinDao;
import com.meltero.ada.destinationcontentkit.dao.MapGroupWithMarketingSegmentJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.MapMenuDao;
import com.meltero.ada.destinationcontentkit.dao.MapMenuDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.MapMenuItemDao;
import com.meltero.ada.destinationcontentkit.dao.MapMenuItemDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.MapMenuItemWithProductCategoryJoinDao;
import com.meltero.ada.destinationcontentkit.dao.MapMenuItemWithProductCategoryJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.MapMenuWithMapMenuItemJoinDao;
import com.meltero.ada.destinationcontentkit.dao.MapMenuWithMapMenuItemJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.MapProviderDao;
import com.meltero.ada.destinationcontentkit.dao.MapProviderDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.MapWithMapProviderJoinDao;
import com.meltero.ada.destinationcontentkit.dao.MapWithMapProviderJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.MapWithMarketingSegmentJoinDao;
import com.meltero.ada.destinationcontentkit.dao.MapWithMarketingSegmentJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.MarketingSegmentDao;
import com.meltero.ada.destinationcontentkit.dao.MarketingSegmentDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.MediaAssetDao;
import com.meltero.ada.destinationcontentkit.dao.MediaAssetDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.MediaAssetWithMarketingSegmentJoinDao;
import com.meltero.ada.destinationcontentkit.dao.MediaAssetWithMarketingSegmentJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.MyMomentsActivityDao;
import com.meltero.ada.destinationcontentkit.dao.MyMomentsActivityDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.MyMomentsAdventureDao;
import com.meltero.ada.destinationcontentkit.dao.MyMomentsAdventureDao_Impl;

// Lazily created DAO accessors, each holding its cached DAO instance in a volatile field.
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContentDatabase_Impl extends ContentDatabase {
  // Every DAO field is volatile so the unlocked null check below is safe under the Java memory
  // model. Without volatile, a thread could see a non-null reference before the DAO's constructor
  // has finished and use a half-built object. Removing volatile from any one field breaks its
  // accessor.
  private volatile GamificationLevelStepDao _gamificationLevelStepDao;

  private volatile GamificationLevelStepWithGamificationActionJoinDao _gamificationLevelStepWithGamificationActionJoinDao;

  private volatile GamificationPreconditionDao _gamificationPreconditionDao;

  private volatile GamificationQrCodeDao _gamificationQrCodeDao;

  private volatile GenericGroupDao _genericGroupDao;

  private volatile GenericGroupWithReferencesJoinDao _genericGroupWithReferencesJoinDao;

  private volatile GenericFormItemDao _genericFormItemDao;

  private volatile DynamicContentGridDao _dynamicContentGridDao;

  private volatile DynamicContentGridWithMarketingSegmentJoinDao _dynamicContentGridWithMarketingSegmentJoinDao;

  private volatile DynamicContentGridWithRegionJoinDao _dynamicContentGridWithRegionJoinDao;

  private volatile DynamicContentGridWithStoryCategoryJoinDao _dynamicContentGridWithStoryCategoryJoinDao;

  private volatile LeadTimeDao _leadTimeDao;

  private volatile LiftDao _liftDao;

  private volatile LinkDao _linkDao;

  private volatile MapMenuDao _mapMenuDao;

  private volatile MapMenuItemDao _mapMenuItemDao;

  private volatile MapMenuWithMapMenuItemJoinDao _mapMenuWithMapMenuItemJoinDao;

  private volatile MapMenuItemWithProductCategoryJoinDao _mapMenuItemWithProductCategoryJoinDao;

  private volatile MapGroupDao _mapGroupDao;

  private volatile MapGroupWithMapJoinDao _mapGroupWithMapJoinDao;

  private volatile MapGroupWithMarketingSegmentJoinDao _mapGroupWithMarketingSegmentJoinDao;

  private volatile MapDao _mapDao;

  private volatile MapWithMarketingSegmentJoinDao _mapWithMarketingSegmentJoinDao;

  private volatile MapProviderDao _mapProviderDao;

  private volatile MapWithMapProviderJoinDao _mapWithMapProviderJoinDao;

  private volatile MarketingSegmentDao _marketingSegmentDao;

  private volatile MediaAssetDao _mediaAssetDao;

  private volatile MediaAssetWithMarketingSegmentJoinDao _mediaAssetWithMarketingSegmentJoinDao;

  private volatile MyMomentsActivityDao _myMomentsActivityDao;

  private volatile MyMomentsAdventureDao _myMomentsAdventureDao;

  // Returns one GamificationLevelStepDao per database instance, created on first use and bound to
  // this database. The other accessors follow the same pattern.
  @Override
  public GamificationLevelStepDao gamificationLevelStepDao() {
    // Fast path: once the field is set, callers read it without taking the lock. Nothing here sets
    // a field back to null, so after the first call no further locking happens.
    if (_gamificationLevelStepDao != null) {
      return _gamificationLevelStepDao;
    } else {
      // All accessors lock on the same object, this database instance. The first creation of one
      // DAO therefore briefly blocks the first creation of any other. Any outside code that
      // synchronizes on the database contends for the same lock.
      synchronized(this) {
        // This second check under the lock is needed because two threads can both see null above
        // and then queue on the lock. Without it the second thread would build another DAO, and
        // callers could end up holding different instances.
        if(_gamificationLevelStepDao == null) {
          // If the DAO constructor throws, the field is never assigned and stays null. The next
          // call retries creation instead of caching a failure.
          _gamificationLevelStepDao = new GamificationLevelStepDao_Impl(this);
        }
        // Returns the field as read under the lock, which is the instance this thread or a racing
        // thread just stored.
        return _gamificationLevelStepDao;
      }
    }
  }

  // One shared GamificationLevelStepWithGamificationActionJoinDao per database, created lazily
  // with the same double check.
  @Override
  public GamificationLevelStepWithGamificationActionJoinDao gamificationLevelStepWithGamificationActionJoinDao() {
    if (_gamificationLevelStepWithGamificationActionJoinDao != null) {
      return _gamificationLevelStepWithGamificationActionJoinDao;
    } else {
      synchronized(this) {
        if(_gamificationLevelStepWithGamificationActionJoinDao == null) {
          _gamificationLevelStepWithGamificationActionJoinDao = new GamificationLevelStepWithGamificationActionJoinDao_Impl(this);
        }
        return _gamificationLevelStepWithGamificationActionJoinDao;
      }
    }
  }

  // One shared GamificationPreconditionDao per database, created lazily with the same double
  // check.
  @Override
  public GamificationPreconditionDao gamificationPreconditionDao() {
    if (_gamificationPreconditionDao != null) {
      return _gamificationPreconditionDao;
    } else {
      synchronized(this) {
        if(_gamificationPreconditionDao == null) {
          _gamificationPreconditionDao = new GamificationPreconditionDao_Impl(this);
        }
        return _gamificationPreconditionDao;
      }
    }
  }

  // One shared GamificationQrCodeDao per database, created lazily with the same double check.
  @Override
  public GamificationQrCodeDao gamificationQrCodeDao() {
    if (_gamificationQrCodeDao != null) {
      return _gamificationQrCodeDao;
    } else {
      synchronized(this) {
        if(_gamificationQrCodeDao == null) {
          _gamificationQrCodeDao = new GamificationQrCodeDao_Impl(this);
        }
        return _gamificationQrCodeDao;
      }
    }
  }

  // One shared GenericGroupDao per database, created lazily with the same double check.
  @Override
  public GenericGroupDao genericGroupDao() {
    if (_genericGroupDao != null) {
      return _genericGroupDao;
    } else {
      synchronized(this) {
        if(_genericGroupDao == null) {
          _genericGroupDao = new GenericGroupDao_Impl(this);
        }
        return _genericGroupDao;
      }
    }
  }

  // One shared GenericGroupWithReferencesJoinDao per database, created lazily with the same double
  // check.
  @Override
  public GenericGroupWithReferencesJoinDao genericGroupWithReferencesJoinDao() {
    if (_genericGroupWithReferencesJoinDao != null) {
      return _genericGroupWithReferencesJoinDao;
    } else {
      synchronized(this) {
        if(_genericGroupWithReferencesJoinDao == null) {
          _genericGroupWithReferencesJoinDao = new GenericGroupWithReferencesJoinDao_Impl(this);
        }
        return _genericGroupWithReferencesJoinDao;
      }
    }
  }

  // One shared GenericFormItemDao per database, created lazily with the same double check.
  @Override
  public GenericFormItemDao genericFormItemDao() {
    if (_genericFormItemDao != null) {
      return _genericFormItemDao;
    } else {
      synchronized(this) {
        if(_genericFormItemDao == null) {
          _genericFormItemDao = new GenericFormItemDao_Impl(this);
        }
        return _genericFormItemDao;
      }
    }
  }

  // One shared DynamicContentGridDao per database, created lazily with the same double check.
  @Override
  public DynamicContentGridDao dynamicContentGridDao() {
    if (_dynamicContentGridDao != null) {
      return _dynamicContentGridDao;
    } else {
      synchronized(this) {
        if(_dynamicContentGridDao == null) {
          _dynamicContentGridDao = new DynamicContentGridDao_Impl(this);
        }
        return _dynamicContentGridDao;
      }
    }
  }

  // One shared DynamicContentGridWithMarketingSegmentJoinDao per database, created lazily with the
  // same double check.
  @Override
  public DynamicContentGridWithMarketingSegmentJoinDao dynamicContentGridWithMarketingSegmentJoinDao() {
    if (_dynamicContentGridWithMarketingSegmentJoinDao != null) {
      return _dynamicContentGridWithMarketingSegmentJoinDao;
    } else {
      synchronized(this) {
        if(_dynamicContentGridWithMarketingSegmentJoinDao == null) {
          _dynamicContentGridWithMarketingSegmentJoinDao = new DynamicContentGridWithMarketingSegmentJoinDao_Impl(this);
        }
        return _dynamicContentGridWithMarketingSegmentJoinDao;
      }
    }
  }

  // One shared DynamicContentGridWithRegionJoinDao per database, created lazily with the same
  // double check.
  @Override
  public DynamicContentGridWithRegionJoinDao dynamicContentGridWithRegionJoinDao() {
    if (_dynamicContentGridWithRegionJoinDao != null) {
      return _dynamicContentGridWithRegionJoinDao;
    } else {
      synchronized(this) {
        if(_dynamicContentGridWithRegionJoinDao == null) {
          _dynamicContentGridWithRegionJoinDao = new DynamicContentGridWithRegionJoinDao_Impl(this);
        }
        return _dynamicContentGridWithRegionJoinDao;
      }
    }
  }

  // One shared DynamicContentGridWithStoryCategoryJoinDao per database, created lazily with the
  // same double check.
  @Override
  public DynamicContentGridWithStoryCategoryJoinDao dynamicContentGridWithStoryCategoryJoinDao() {
    if (_dynamicContentGridWithStoryCategoryJoinDao != null) {
      return _dynamicContentGridWithStoryCategoryJoinDao;
    } else {
      synchronized(this) {
        if(_dynamicContentGridWithStoryCategoryJoinDao == null) {
          _dynamicContentGridWithStoryCategoryJoinDao = new DynamicContentGridWithStoryCategoryJoinDao_Impl(this);
        }
        return _dynamicContentGridWithStoryCategoryJoinDao;
      }
    }
  }

  // One shared LeadTimeDao per database, created lazily with the same double check.
  @Override
  public LeadTimeDao leadTimeDao() {
    if (_leadTimeDao != null) {
      return _leadTimeDao;
    } else {
      synchronized(this) {
        if(_leadTimeDao == null) {
          _leadTimeDao = new LeadTimeDao_Impl(this);
        }
        return _leadTimeDao;
      }
    }
  }

  // One shared LiftDao per database, created lazily with the same double check.
  @Override
  public LiftDao liftDao() {
    if (_liftDao != null) {
      return _liftDao;
    } else {
      synchronized(this) {
        if(_liftDao == null) {
          _liftDao = new LiftDao_Impl(this);
        }
        return _liftDao;
      }
    }
  }

  // One shared LinkDao per database, created lazily with the same double check.
  @Override
  public LinkDao linkDao() {
    if (_linkDao != null) {
      return _linkDao;
    } else {
      synchronized(this) {
        if(_linkDao == null) {
          _linkDao = new LinkDao_Impl(this);
        }
        return _linkDao;
      }
    }
  }

  // One shared MapMenuDao per database, created lazily with the same double check.
  @Override
  public MapMenuDao mapMenuDao() {
    if (_mapMenuDao != null) {
      return _mapMenuDao;
    } else {
      synchronized(this) {
        if(_mapMenuDao == null) {
          _mapMenuDao = new MapMenuDao_Impl(this);
        }
        return _mapMenuDao;
      }
    }
  }

  // One shared MapMenuItemDao per database, created lazily with the same double check.
  @Override
  public MapMenuItemDao mapMenuItemDao() {
    if (_mapMenuItemDao != null) {
      return _mapMenuItemDao;
    } else {
      synchronized(this) {
        if(_mapMenuItemDao == null) {
          _mapMenuItemDao = new MapMenuItemDao_Impl(this);
        }
        return _mapMenuItemDao;
      }
    }
  }

  // This accessor's name lacks "Join", unlike its field and return type. It must match the
  // declaration in ContentDatabase that @Override binds it to, so renaming it here alone fails to
  // compile.
  @Override
  public MapMenuWithMapMenuItemJoinDao mapMenuWithMapMenuItemDao() {
    if (_mapMenuWithMapMenuItemJoinDao != null) {
      return _mapMenuWithMapMenuItemJoinDao;
    } else {
      synchronized(this) {
        if(_mapMenuWithMapMenuItemJoinDao == null) {
          _mapMenuWithMapMenuItemJoinDao = new MapMenuWithMapMenuItemJoinDao_Impl(this);
        }
        return _mapMenuWithMapMenuItemJoinDao;
      }
    }
  }

  // One shared MapMenuItemWithProductCategoryJoinDao per database, created lazily with the same
  // double check.
  @Override
  public MapMenuItemWithProductCategoryJoinDao mapMenuItemWithProductCategoryJoinDao() {
    if (_mapMenuItemWithProductCategoryJoinDao != null) {
      return _mapMenuItemWithProductCategoryJoinDao;
    } else {
      synchronized(this) {
        if(_mapMenuItemWithProductCategoryJoinDao == null) {
          _mapMenuItemWithProductCategoryJoinDao = new MapMenuItemWithProductCategoryJoinDao_Impl(this);
        }
        return _mapMenuItemWithProductCategoryJoinDao;
      }
    }
  }

  // One shared MapGroupDao per database, created lazily with the same double check.
  @Override
  public MapGroupDao mapGroupDao() {
    if (_mapGroupDao != null) {
      return _mapGroupDao;
    } else {
      synchronized(this) {
        if(_mapGroupDao == null) {
          _mapGroupDao = new MapGroupDao_Impl(this);
        }
        return _mapGroupDao;
      }
    }
  }

  // One shared MapGroupWithMapJoinDao per database, created lazily with the same double check.
  @Override
  public MapGroupWithMapJoinDao mapGroupWithMapJoinDao() {
    if (_mapGroupWithMapJoinDao != null) {
      return _mapGroupWithMapJoinDao;
    } else {
      synchronized(this) {
        if(_mapGroupWithMapJoinDao == null) {
          _mapGroupWithMapJoinDao = new MapGroupWithMapJoinDao_Impl(this);
        }
        return _mapGroupWithMapJoinDao;
      }
    }
  }

  // One shared MapGroupWithMarketingSegmentJoinDao per database, created lazily with the same
  // double check.
  @Override
  public MapGroupWithMarketingSegmentJoinDao mapGroupWithMarketingSegmentJoinDao() {
    if (_mapGroupWithMarketingSegmentJoinDao != null) {
      return _mapGroupWithMarketingSegmentJoinDao;
    } else {
      synchronized(this) {
        if(_mapGroupWithMarketingSegmentJoinDao == null) {
          _mapGroupWithMarketingSegmentJoinDao = new MapGroupWithMarketingSegmentJoinDao_Impl(this);
        }
        return _mapGroupWithMarketingSegmentJoinDao;
      }
    }
  }

  // One shared MapDao per database, created lazily with the same double check.
  @Override
  public MapDao mapDao() {
    if (_mapDao != null) {
      return _mapDao;
    } else {
      synchronized(this) {
        if(_mapDao == null) {
          _mapDao = new MapDao_Impl(this);
        }
        return _mapDao;
      }
    }
  }

  // One shared MapWithMarketingSegmentJoinDao per database, created lazily with the same double
  // check.
  @Override
  public MapWithMarketingSegmentJoinDao mapWithMarketingSegmentJoinDao() {
    if (_mapWithMarketingSegmentJoinDao != null) {
      return _mapWithMarketingSegmentJoinDao;
    } else {
      synchronized(this) {
        if(_mapWithMarketingSegmentJoinDao == null) {
          _mapWithMarketingSegmentJoinDao = new MapWithMarketingSegmentJoinDao_Impl(this);
        }
        return _mapWithMarketingSegmentJoinDao;
      }
    }
  }

  // One shared MapProviderDao per database, created lazily with the same double check.
  @Override
  public MapProviderDao mapProviderDao() {
    if (_mapProviderDao != null) {
      return _mapProviderDao;
    } else {
      synchronized(this) {
        if(_mapProviderDao == null) {
          _mapProviderDao = new MapProviderDao_Impl(this);
        }
        return _mapProviderDao;
      }
    }
  }

  // One shared MapWithMapProviderJoinDao per database, created lazily with the same double check.
  @Override
  public MapWithMapProviderJoinDao mapWithMapProviderJoinDao() {
    if (_mapWithMapProviderJoinDao != null) {
      return _mapWithMapProviderJoinDao;
    } else {
      synchronized(this) {
        if(_mapWithMapProviderJoinDao == null) {
          _mapWithMapProviderJoinDao = new MapWithMapProviderJoinDao_Impl(this);
        }
        return _mapWithMapProviderJoinDao;
      }
    }
  }

  // One shared MarketingSegmentDao per database, created lazily with the same double check.
  @Override
  public MarketingSegmentDao marketingSegmentDao() {
    if (_marketingSegmentDao != null) {
      return _marketingSegmentDao;
    } else {
      synchronized(this) {
        if(_marketingSegmentDao == null) {
          _marketingSegmentDao = new MarketingSegmentDao_Impl(this);
        }
        return _marketingSegmentDao;
      }
    }
  }

  // One shared MediaAssetDao per database, created lazily with the same double check.
  @Override
  public MediaAssetDao mediaAssetDao() {
    if (_mediaAssetDao != null) {
      return _mediaAssetDao;
    } else {
      synchronized(this) {
        if(_mediaAssetDao == null) {
          _mediaAssetDao = new MediaAssetDao_Impl(this);
        }
        return _mediaAssetDao;
      }
    }
  }

  // One shared MediaAssetWithMarketingSegmentJoinDao per database, created lazily with the same
  // double check.
  @Override
  public MediaAssetWithMarketingSegmentJoinDao mediaAssetWithMarketingSegmentJoinDao() {
    if (_mediaAssetWithMarketingSegmentJoinDao != null) {
      return _mediaAssetWithMarketingSegmentJoinDao;
    } else {
      synchronized(this) {
        if(_mediaAssetWithMarketingSegmentJoinDao == null) {
          _mediaAssetWithMarketingSegmentJoinDao = new MediaAssetWithMarketingSegmentJoinDao_Impl(this);
        }
        return _mediaAssetWithMarketingSegmentJoinDao;
      }
    }
  }

  // One shared MyMomentsActivityDao per database, created lazily with the same double check.
  @Override
  public MyMomentsActivityDao myMomentsActivityDao() {
    if (_myMomentsActivityDao != null) {
      return _myMomentsActivityDao;
    } else {
      synchronized(this) {
        if(_myMomentsActivityDao == null) {
          _myMomentsActivityDao = new MyMomentsActivityDao_Impl(this);
        }
        return _myMomentsActivityDao;
      }
    }
  }

  // One shared MyMomentsAdventureDao per database, created lazily with the same double check.
  @Override
  public MyMomentsAdventureDao myMomentsAdventureDao() {
    if (_myMomentsAdventureDao != null) {
      return _myMomentsAdventureDao;
    } else {
      synchronized(this) {
        if(_myMomentsAdventureDao == null) {
          _myMomentsAdventureDao = new MyMomentsAdventureDao_Impl(this);
        }
        return _myMomentsAdventureDao;
      }
    }
  }
}

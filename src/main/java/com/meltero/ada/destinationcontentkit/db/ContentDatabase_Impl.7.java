package com.meltero.ada.destinationcontentkit.db;
import com.meltero.ada.destinationcontentkit.dao.FilterMenuItemWithFilterTagJoinDao;
import com.meltero.ada.destinationcontentkit.dao.FilterMenuItemWithFilterTagJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.FilterMenuItemWithValueRangeJoinDao;
import com.meltero.ada.destinationcontentkit.dao.FilterMenuItemWithValueRangeJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.FilterMenuWithFilterMenuItemJoinDao;
import com.meltero.ada.destinationcontentkit.dao.FilterMenuWithFilterMenuItemJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.FilterTagDao;
import com.meltero.ada.destinationcontentkit.dao.FilterTagDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.FormBuilderDao;
import com.meltero.ada.destinationcontentkit.dao.FormBuilderDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.FormBuilderWithGenericFormItemJoinDao;
import com.meltero.ada.destinationcontentkit.dao.FormBuilderWithGenericFormItemJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.FormBuilderWithMarketingSegmentJoinDao;
import com.meltero.ada.destinationcontentkit.dao.FormBuilderWithMarketingSegmentJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.GalleryDao;
import com.meltero.ada.destinationcontentkit.dao.GalleryDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.GalleryWithAssetJoinDao;
import com.meltero.ada.destinationcontentkit.dao.GalleryWithAssetJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.GalleryWithMarketingSegmentJoinDao;
import com.meltero.ada.destinationcontentkit.dao.GalleryWithMarketingSegmentJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.GalleryWithMediaAssetJoinDao;
import com.meltero.ada.destinationcontentkit.dao.GalleryWithMediaAssetJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.GamificationActionDao;
import com.meltero.ada.destinationcontentkit.dao.GamificationActionDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.GamificationActionWithGamificationPreconditionJoinDao;
import com.meltero.ada.destinationcontentkit.dao.GamificationActionWithGamificationPreconditionJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.GamificationActionWithMarketingSegmentTagJoinDao;
import com.meltero.ada.destinationcontentkit.dao.GamificationActionWithMarketingSegmentTagJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.GamificationActionWithMediaAssetJoinDao;
import com.meltero.ada.destinationcontentkit.dao.GamificationActionWithMediaAssetJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.GamificationAdventureDao;
import com.meltero.ada.destinationcontentkit.dao.GamificationAdventureDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.GamificationAdventureWithAdventureTagJoinDao;
import com.meltero.ada.destinationcontentkit.dao.GamificationAdventureWithAdventureTagJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.GamificationAdventureWithGamificationLevelJoinDao;
import com.meltero.ada.destinationcontentkit.dao.GamificationAdventureWithGamificationLevelJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.GamificationAdventureWithMarketingSegmentTagJoinDao;
import com.meltero.ada.destinationcontentkit.dao.GamificationAdventureWithMarketingSegmentTagJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.GamificationAdventureWithMediaAssetJoinDao;
import com.meltero.ada.destinationcontentkit.dao.GamificationAdventureWithMediaAssetJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.GamificationAdventureWithServiceProviderJoinDao;
import com.meltero.ada.destinationcontentkit.dao.GamificationAdventureWithServiceProviderJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.GamificationAwardDao;
import com.meltero.ada.destinationcontentkit.dao.GamificationAwardDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.GamificationBadgeDao;
import com.meltero.ada.destinationcontentkit.dao.GamificationBadgeDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.GamificationGeofenceDao;
import com.meltero.ada.destinationcontentkit.dao.GamificationGeofenceDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.GamificationLevelDao;
import com.meltero.ada.destinationcontentkit.dao.GamificationLevelDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.GamificationLevelWithGamificationLevelStepJoinDao;
import com.meltero.ada.destinationcontentkit.dao.GamificationLevelWithGamificationLevelStepJoinDao_Impl;

/**
 * Hands out one DAO instance of each kind per database instance. Each is created lazily on first
 * request and bound to this database through the constructor argument. Once a field is set it is
 * never cleared here, so every later call on the same database gets the same object.
 */
@SuppressWarnings("unchecked")
public final class ContentDatabase_Impl extends ContentDatabase {
  /**
   * volatile is what lets the unlocked read in the accessor below be trusted. Without it, a thread
   * could see a non-null reference to a DAO whose constructor has not finished, because the write
   * could become visible before the object's fields do.
   */
  private volatile FilterMenuItemWithFilterTagJoinDao _filterMenuItemWithFilterTagJoinDao;


  /**
   * Double-checked lazy initialisation. Callers on any thread get the same instance, and only the
   * first calls pay for the lock.
   */
  @Override
  public FilterMenuItemWithFilterTagJoinDao filterMenuItemWithFilterTagJoin() {
    // Fast path: once the field is set, no lock is taken at all. Reading a volatile field here
    // costs far less than entering the monitor on every call.
    if (_filterMenuItemWithFilterTagJoinDao != null) {
      return _filterMenuItemWithFilterTagJoinDao;
    } else {
      // Every accessor in this class locks on the database object itself, so creating one DAO
      // briefly blocks creating any other. Any outside code that synchronizes on this database
      // also contends here.
      synchronized(this) {
        // The second check is required. Two threads can both see null above and then queue on the
        // lock. Without this check, the second would replace the first thread's DAO, and callers
        // would end up holding different instances.
        if(_filterMenuItemWithFilterTagJoinDao == null) {
          // If the constructor throws, the field stays null and the lock is released as the
          // exception leaves the block. The next call simply tries again.
          _filterMenuItemWithFilterTagJoinDao = new FilterMenuItemWithFilterTagJoinDao_Impl(this);
        }
        // Returns from inside the lock, so the caller gets either the DAO just built or the one
        // another thread finished building while this thread waited.
        return _filterMenuItemWithFilterTagJoinDao;
      }
    }
  }


  /**
   * Follows the same check, lock, re-check order as the accessor above. Dropping either null check
   * or the volatile modifier breaks the at-most-one-instance rule.
   */
  private volatile FilterMenuItemWithValueRangeJoinDao _filterMenuItemWithValueRangeJoinDao;

  @Override
  public FilterMenuItemWithValueRangeJoinDao filterMenuItemWithValueRangeJoin() {
    if (_filterMenuItemWithValueRangeJoinDao != null) {
      return _filterMenuItemWithValueRangeJoinDao;
    } else {
      synchronized(this) {
        if(_filterMenuItemWithValueRangeJoinDao == null) {
          _filterMenuItemWithValueRangeJoinDao = new FilterMenuItemWithValueRangeJoinDao_Impl(this);
        }
        return _filterMenuItemWithValueRangeJoinDao;
      }
    }
  }


  private volatile FilterMenuWithFilterMenuItemJoinDao _filterMenuWithFilterMenuItemJoinDao;

  @Override
  public FilterMenuWithFilterMenuItemJoinDao filterMenuWithFilterMenuItemJoinDao() {
    if (_filterMenuWithFilterMenuItemJoinDao != null) {
      return _filterMenuWithFilterMenuItemJoinDao;
    } else {
      synchronized(this) {
        if(_filterMenuWithFilterMenuItemJoinDao == null) {
          _filterMenuWithFilterMenuItemJoinDao = new FilterMenuWithFilterMenuItemJoinDao_Impl(this);
        }
        return _filterMenuWithFilterMenuItemJoinDao;
      }
    }
  }


  /**
   * Starts out null and is only ever written under the lock on this database.
   */
  private volatile FilterTagDao _filterTagDao;


  @Override
  public FilterTagDao filterTagDao() {
    if (_filterTagDao != null) {
      return _filterTagDao;
    } else {
      synchronized(this) {
        if(_filterTagDao == null) {
          _filterTagDao = new FilterTagDao_Impl(this);
        }
        return _filterTagDao;
      }
    }
  }


  private volatile FormBuilderDao _formBuilderDao;


  /**
   * Repeated calls return the same FormBuilderDao_Impl. Callers may cache the result, but they do
   * not need to.
   */
  @Override
  public FormBuilderDao formBuilderDao() {
    if (_formBuilderDao != null) {
      return _formBuilderDao;
    } else {
      synchronized(this) {
        if(_formBuilderDao == null) {
          _formBuilderDao = new FormBuilderDao_Impl(this);
        }
        return _formBuilderDao;
      }
    }
  }


  /**
   * Each DAO gets its own field, so initialising one never touches another's state. They still
   * share the same monitor, though.
   */
  private volatile FormBuilderWithMarketingSegmentJoinDao _formBuilderWithMarketingSegmentJoinDao;

  @Override
  public FormBuilderWithMarketingSegmentJoinDao formBuilderWithMarketingSegmentJoinDao() {
    if (_formBuilderWithMarketingSegmentJoinDao != null) {
      return _formBuilderWithMarketingSegmentJoinDao;
    } else {
      synchronized(this) {
        if(_formBuilderWithMarketingSegmentJoinDao == null) {
          _formBuilderWithMarketingSegmentJoinDao = new FormBuilderWithMarketingSegmentJoinDao_Impl(this);
        }
        return _formBuilderWithMarketingSegmentJoinDao;
      }
    }
  }


  private volatile FormBuilderWithGenericFormItemJoinDao _formBuilderWithGenericFormItemJoinDao;

  @Override
  public FormBuilderWithGenericFormItemJoinDao formBuilderWithGenericFormItemJoinDao() {
    if (_formBuilderWithGenericFormItemJoinDao != null) {
      return _formBuilderWithGenericFormItemJoinDao;
    } else {
      synchronized(this) {
        if(_formBuilderWithGenericFormItemJoinDao == null) {
          _formBuilderWithGenericFormItemJoinDao = new FormBuilderWithGenericFormItemJoinDao_Impl(this);
        }
        return _formBuilderWithGenericFormItemJoinDao;
      }
    }
  }


  private volatile GalleryDao _galleryDao;


  /**
   * The first call to this accessor from any thread constructs GalleryDao_Impl with this database.
   * Concurrent first calls still produce exactly one instance.
   */
  @Override
  public GalleryDao galleryDao() {
    if (_galleryDao != null) {
      return _galleryDao;
    } else {
      synchronized(this) {
        if(_galleryDao == null) {
          _galleryDao = new GalleryDao_Impl(this);
        }
        return _galleryDao;
      }
    }
  }


  /**
   * Kept separate from the gallery media asset join DAO further down. Each accessor owns only its
   * own field.
   */
  private volatile GalleryWithAssetJoinDao _galleryWithAssetJoinDao;


  @Override
  public GalleryWithAssetJoinDao galleryWithAssetJoinDao() {
    if (_galleryWithAssetJoinDao != null) {
      return _galleryWithAssetJoinDao;
    } else {
      synchronized(this) {
        if(_galleryWithAssetJoinDao == null) {
          _galleryWithAssetJoinDao = new GalleryWithAssetJoinDao_Impl(this);
        }
        return _galleryWithAssetJoinDao;
      }
    }
  }


  private volatile GalleryWithMarketingSegmentJoinDao _galleryWithMarketingSegmentJoinDao;


  @Override
  public GalleryWithMarketingSegmentJoinDao galleryWithMarketingSegmentJoinDao() {
    if (_galleryWithMarketingSegmentJoinDao != null) {
      return _galleryWithMarketingSegmentJoinDao;
    } else {
      synchronized(this) {
        if(_galleryWithMarketingSegmentJoinDao == null) {
          _galleryWithMarketingSegmentJoinDao = new GalleryWithMarketingSegmentJoinDao_Impl(this);
        }
        return _galleryWithMarketingSegmentJoinDao;
      }
    }
  }


  private volatile GalleryWithMediaAssetJoinDao _galleryWithMediaAssetJoinDao;


  @Override
  public GalleryWithMediaAssetJoinDao galleryWithMediaAssetJoinDao() {
    if (_galleryWithMediaAssetJoinDao != null) {
      return _galleryWithMediaAssetJoinDao;
    } else {
      synchronized(this) {
        if(_galleryWithMediaAssetJoinDao == null) {
          _galleryWithMediaAssetJoinDao = new GalleryWithMediaAssetJoinDao_Impl(this);
        }
        return _galleryWithMediaAssetJoinDao;
      }
    }
  }


  private volatile GamificationActionDao _gamificationActionDao;


  @Override
  public GamificationActionDao gamificationActionDao() {
    if (_gamificationActionDao != null) {
      return _gamificationActionDao;
    } else {
      synchronized(this) {
        if(_gamificationActionDao == null) {
          _gamificationActionDao = new GamificationActionDao_Impl(this);
        }
        return _gamificationActionDao;
      }
    }
  }


  /**
   * The field is named after the type it holds, the marketing segment tag join DAO. The accessor
   * that fills it carries a different name.
   */
  private volatile GamificationActionWithMarketingSegmentTagJoinDao _gamificationActionWithMarketingSegmentTagJoinDao;


  /**
   * The name must match the method declared in ContentDatabase, because this overrides it. What it
   * returns is the GamificationActionWithMarketingSegmentTagJoinDao instance held in the field
   * above.
   */
  @Override
  public GamificationActionWithMarketingSegmentTagJoinDao gamificationActionWithCustomerSegmentTagJoinDao() {
    if (_gamificationActionWithMarketingSegmentTagJoinDao != null) {
      return _gamificationActionWithMarketingSegmentTagJoinDao;
    } else {
      synchronized(this) {
        if(_gamificationActionWithMarketingSegmentTagJoinDao == null) {
          _gamificationActionWithMarketingSegmentTagJoinDao = new GamificationActionWithMarketingSegmentTagJoinDao_Impl(this);
        }
        return _gamificationActionWithMarketingSegmentTagJoinDao;
      }
    }
  }


  /**
   * Lazily built like the others. Until the first call to the accessor below, no instance of this
   * DAO exists.
   */
  private volatile GamificationActionWithGamificationPreconditionJoinDao _gamificationActionWithGamificationPreconditionJoinDao;


  @Override
  public GamificationActionWithGamificationPreconditionJoinDao gamificationActionWithGamificationPreconditionJoinDao() {
    if (_gamificationActionWithGamificationPreconditionJoinDao != null) {
      return _gamificationActionWithGamificationPreconditionJoinDao;
    } else {
      synchronized(this) {
        if(_gamificationActionWithGamificationPreconditionJoinDao == null) {
          _gamificationActionWithGamificationPreconditionJoinDao = new GamificationActionWithGamificationPreconditionJoinDao_Impl(this);
        }
        return _gamificationActionWithGamificationPreconditionJoinDao;
      }
    }
  }


  private volatile GamificationActionWithMediaAssetJoinDao _gamificationActionWithMediaAssetJoinDao;


  @Override
  public GamificationActionWithMediaAssetJoinDao gamificationActionWithMediaAssetJoinDao() {
    if (_gamificationActionWithMediaAssetJoinDao != null) {
      return _gamificationActionWithMediaAssetJoinDao;
    } else {
      synchronized(this) {
        if(_gamificationActionWithMediaAssetJoinDao == null) {
          _gamificationActionWithMediaAssetJoinDao = new GamificationActionWithMediaAssetJoinDao_Impl(this);
        }
        return _gamificationActionWithMediaAssetJoinDao;
      }
    }
  }


  /**
   * Same lifetime as the other fields: set once, under the lock, then read without locking for the
   * life of this database object.
   */
  private volatile GamificationAdventureDao _gamificationAdventureDao;


  @Override
  public GamificationAdventureDao gamificationAdventureDao() {
    if (_gamificationAdventureDao != null) {
      return _gamificationAdventureDao;
    } else {
      synchronized(this) {
        if(_gamificationAdventureDao == null) {
          _gamificationAdventureDao = new GamificationAdventureDao_Impl(this);
        }
        return _gamificationAdventureDao;
      }
    }
  }


  private volatile GamificationAdventureWithAdventureTagJoinDao _gamificationAdventureWithAdventureTagJoinDao;


  @Override
  public GamificationAdventureWithAdventureTagJoinDao gamificationAdventureWithAdventureTagJoinDao() {
    if (_gamificationAdventureWithAdventureTagJoinDao != null) {
      return _gamificationAdventureWithAdventureTagJoinDao;
    } else {
      synchronized(this) {
        if(_gamificationAdventureWithAdventureTagJoinDao == null) {
          _gamificationAdventureWithAdventureTagJoinDao = new GamificationAdventureWithAdventureTagJoinDao_Impl(this);
        }
        return _gamificationAdventureWithAdventureTagJoinDao;
      }
    }
  }


  private volatile GamificationAdventureWithMarketingSegmentTagJoinDao _gamificationAdventureWithMarketingSegmentTagJoinDao;


  @Override
  public GamificationAdventureWithMarketingSegmentTagJoinDao gamificationAdventureWithMarketingSegmentTagJoinDao() {
    if (_gamificationAdventureWithMarketingSegmentTagJoinDao != null) {
      return _gamificationAdventureWithMarketingSegmentTagJoinDao;
    } else {
      synchronized(this) {
        if(_gamificationAdventureWithMarketingSegmentTagJoinDao == null) {
          _gamificationAdventureWithMarketingSegmentTagJoinDao = new GamificationAdventureWithMarketingSegmentTagJoinDao_Impl(this);
        }
        return _gamificationAdventureWithMarketingSegmentTagJoinDao;
      }
    }
  }


  private volatile GamificationAdventureWithGamificationLevelJoinDao _gamificationAdventureWithGamificationLevelJoinDao;


  /**
   * Both null checks read the same volatile field. The inner one runs under the lock, so it cannot
   * miss a write made by another thread that held the lock before.
   */
  @Override
  public GamificationAdventureWithGamificationLevelJoinDao gamificationAdventureWithGamificationLevelJoinDao() {
    if (_gamificationAdventureWithGamificationLevelJoinDao != null) {
      return _gamificationAdventureWithGamificationLevelJoinDao;
    } else {
      synchronized(this) {
        if(_gamificationAdventureWithGamificationLevelJoinDao == null) {
          _gamificationAdventureWithGamificationLevelJoinDao = new GamificationAdventureWithGamificationLevelJoinDao_Impl(this);
        }
        return _gamificationAdventureWithGamificationLevelJoinDao;
      }
    }
  }


  private volatile GamificationAdventureWithMediaAssetJoinDao _gamificationAdventureWithMediaAssetJoinDao;


  @Override
  public GamificationAdventureWithMediaAssetJoinDao gamificationAdventureWithMediaAssetJoinDao() {
    if (_gamificationAdventureWithMediaAssetJoinDao != null) {
      return _gamificationAdventureWithMediaAssetJoinDao;
    } else {
      synchronized(this) {
        if(_gamificationAdventureWithMediaAssetJoinDao == null) {
          _gamificationAdventureWithMediaAssetJoinDao = new GamificationAdventureWithMediaAssetJoinDao_Impl(this);
        }
        return _gamificationAdventureWithMediaAssetJoinDao;
      }
    }
  }


  private volatile GamificationAdventureWithServiceProviderJoinDao _gamificationAdventureWithServiceProviderJoinDao;


  @Override
  public GamificationAdventureWithServiceProviderJoinDao gamificationAdventureWithServiceProviderJoinDao() {
    if (_gamificationAdventureWithServiceProviderJoinDao != null) {
      return _gamificationAdventureWithServiceProviderJoinDao;
    } else {
      synchronized(this) {
        if(_gamificationAdventureWithServiceProviderJoinDao == null) {
          _gamificationAdventureWithServiceProviderJoinDao = new GamificationAdventureWithServiceProviderJoinDao_Impl(this);
        }
        return _gamificationAdventureWithServiceProviderJoinDao;
      }
    }
  }


  /**
   * Assigned only after GamificationAwardDao_Impl's constructor has returned. With the field
   * volatile, a non-null value seen by another thread refers to a fully built object.
   */
  private volatile GamificationAwardDao _gamificationAwardDao;


  @Override
  public GamificationAwardDao gamificationAwardDao() {
    if (_gamificationAwardDao != null) {
      return _gamificationAwardDao;
    } else {
      synchronized(this) {
        if(_gamificationAwardDao == null) {
          _gamificationAwardDao = new GamificationAwardDao_Impl(this);
        }
        return _gamificationAwardDao;
      }
    }
  }


  private volatile GamificationBadgeDao _gamificationBadgeDao;


  @Override
  public GamificationBadgeDao gamificationBadgeDao() {
    if (_gamificationBadgeDao != null) {
      return _gamificationBadgeDao;
    } else {
      synchronized(this) {
        if(_gamificationBadgeDao == null) {
          _gamificationBadgeDao = new GamificationBadgeDao_Impl(this);
        }
        return _gamificationBadgeDao;
      }
    }
  }


  private volatile GamificationGeofenceDao _gamificationGeofenceDao;


  @Override
  public GamificationGeofenceDao gamificationGeofenceDao() {
    if (_gamificationGeofenceDao != null) {
      return _gamificationGeofenceDao;
    } else {
      synchronized(this) {
        if(_gamificationGeofenceDao == null) {
          _gamificationGeofenceDao = new GamificationGeofenceDao_Impl(this);
        }
        return _gamificationGeofenceDao;
      }
    }
  }


  private volatile GamificationLevelDao _gamificationLevelDao;


  /**
   * Adding a new DAO accessor to this class means repeating this exact shape: a volatile field, an
   * outer check, synchronized(this), an inner check, then the return inside the lock.
   */
  @Override
  public GamificationLevelDao gamificationLevelDao() {
    if (_gamificationLevelDao != null) {
      return _gamificationLevelDao;
    } else {
      synchronized(this) {
        if(_gamificationLevelDao == null) {
          _gamificationLevelDao = new GamificationLevelDao_Impl(this);
        }
        return _gamificationLevelDao;
      }
    }
  }


  private volatile GamificationLevelWithGamificationLevelStepJoinDao _gamificationLevelWithGamificationLevelStepJoinDao;


  /**
   * The last accessor follows the same rules. One instance per database, created on first use and
   * returned unchanged afterwards.
   */
  @Override
  public GamificationLevelWithGamificationLevelStepJoinDao gamificationLevelWithGamificationLevelStepJoinDao() {
    if (_gamificationLevelWithGamificationLevelStepJoinDao != null) {
      return _gamificationLevelWithGamificationLevelStepJoinDao;
    } else {
      synchronized(this) {
        if(_gamificationLevelWithGamificationLevelStepJoinDao == null) {
          _gamificationLevelWithGamificationLevelStepJoinDao = new GamificationLevelWithGamificationLevelStepJoinDao_Impl(this);
        }
        return _gamificationLevelWithGamificationLevelStepJoinDao;
      }
    }
  }
}

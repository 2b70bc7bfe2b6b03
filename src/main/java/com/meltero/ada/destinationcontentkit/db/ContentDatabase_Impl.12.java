package com.meltero.ada.destinationcontentkit.db;

import com.meltero.ada.destinationcontentkit.dao.ShopMenuGridWithMarketingSegmentJoinDao;
import com.meltero.ada.destinationcontentkit.dao.ShopMenuGridWithMarketingSegmentJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ShopMenuGridWithUiMenuItemJoinDao;
import com.meltero.ada.destinationcontentkit.dao.ShopMenuGridWithUiMenuItemJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.SkiResortGridDao;
import com.meltero.ada.destinationcontentkit.dao.SkiResortGridDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.SkiResortGridWithContentCategoriesJoinDao;
import com.meltero.ada.destinationcontentkit.dao.SkiResortGridWithContentCategoriesJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.SkiResortGridWithDynamicContentJoinDao;
import com.meltero.ada.destinationcontentkit.dao.SkiResortGridWithDynamicContentJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.SkiResortGridWithFilterTagsJoinDao;
import com.meltero.ada.destinationcontentkit.dao.SkiResortGridWithFilterTagsJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.SkiResortGridWithRegionsJoinDao;
import com.meltero.ada.destinationcontentkit.dao.SkiResortGridWithRegionsJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.SkiResortGridWithUserTargetedContentSegmentsJoinDao;
import com.meltero.ada.destinationcontentkit.dao.SkiResortGridWithUserTargetedContentSegmentsJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.SlideDao;
import com.meltero.ada.destinationcontentkit.dao.SlideDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.SliderDao;
import com.meltero.ada.destinationcontentkit.dao.SliderDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.SliderWithMarketingSegmentJoinDao;
import com.meltero.ada.destinationcontentkit.dao.SliderWithMarketingSegmentJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.SliderWithSlideJoinDao;
import com.meltero.ada.destinationcontentkit.dao.SliderWithSlideJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.SlopeDao;
import com.meltero.ada.destinationcontentkit.dao.SlopeDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.SlopeMapDao;
import com.meltero.ada.destinationcontentkit.dao.SlopeMapDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.SortMenuItemDao;
import com.meltero.ada.destinationcontentkit.dao.SortMenuItemDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.SortMenuItemWithSortParameterJoinDao;
import com.meltero.ada.destinationcontentkit.dao.SortMenuItemWithSortParameterJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.SortParameterDao;
import com.meltero.ada.destinationcontentkit.dao.SortParameterDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.SosDao;
import com.meltero.ada.destinationcontentkit.dao.SosDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.StaticContentGridAndProductJoinDao;
import com.meltero.ada.destinationcontentkit.dao.StaticContentGridAndProductJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.StaticContentGridAndStoryJoinDao;
import com.meltero.ada.destinationcontentkit.dao.StaticContentGridAndStoryJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.StaticContentGridDao;
import com.meltero.ada.destinationcontentkit.dao.StaticContentGridDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.StaticContentGridWithMarketingSegmentJoinDao;
import com.meltero.ada.destinationcontentkit.dao.StaticContentGridWithMarketingSegmentJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.StaticContentPageAndAssetJoinDao;
import com.meltero.ada.destinationcontentkit.dao.StaticContentPageAndAssetJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.StaticContentPageAndHeroAssetJoinDao;
import com.meltero.ada.destinationcontentkit.dao.StaticContentPageAndHeroAssetJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.StaticContentPageDao;
import com.meltero.ada.destinationcontentkit.dao.StaticContentPageDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.StaticContentPageWithMarketingSegmentJoinDao;
import com.meltero.ada.destinationcontentkit.dao.StaticContentPageWithMarketingSegmentJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.StationDao;
import com.meltero.ada.destinationcontentkit.dao.StationDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.StatusDao;
import com.meltero.ada.destinationcontentkit.dao.StatusDao_Impl;

/**
 * Concrete ContentDatabase that hands out one lazily created instance per DAO type. Each accessor
 * returns the same instance on every call, from any thread, for the life of this object. A new DAO
 * needs its own volatile field plus an accessor that copies the check, lock, re-check and assign
 * steps used below.
 */
@SuppressWarnings("unchecked")
public final class ContentDatabase_Impl extends ContentDatabase {
  /**
   * Every DAO field is volatile because the accessors read it outside any lock. Without volatile,
   * another thread could see a non-null reference before the constructor's writes to the new DAO
   * are visible, and then use a partly built object. Each field starts null and is assigned at
   * most once, on the first call to its accessor. No shown code sets a field back to null, so a
   * DAO lives as long as this database object.
   */
  private volatile ShopMenuGridWithUiMenuItemJoinDao _shopMenuGridWithUiMenuItemJoinDao;

  private volatile ShopMenuGridWithMarketingSegmentJoinDao _shopMenuGridWithMarketingSegmentJoinDao;

  private volatile SkiResortGridDao _skiResortGridDao;

  private volatile SkiResortGridWithDynamicContentJoinDao _skiResortGridWithDynamicContentJoinDao;

  private volatile SkiResortGridWithRegionsJoinDao _skiResortGridWithRegionsJoinDao;

  private volatile SkiResortGridWithContentCategoriesJoinDao _skiResortGridWithContentCategoriesJoinDao;

  private volatile SkiResortGridWithFilterTagsJoinDao _skiResortGridWithFilterTagsJoinDao;

  private volatile SkiResortGridWithUserTargetedContentSegmentsJoinDao _skiResortGridWithUserTargetedContentSegmentsJoinDao;

  private volatile SlideDao _slideDao;

  private volatile SliderDao _sliderDao;

  private volatile SliderWithSlideJoinDao _sliderWithSlideJoinDao;

  private volatile SliderWithMarketingSegmentJoinDao _sliderWithMarketingSegmentJoinDao;

  private volatile SlopeDao _slopeDao;

  private volatile SlopeMapDao _slopeMapDao;

  private volatile SortMenuItemDao _sortMenuItemDao;

  private volatile SortMenuItemWithSortParameterJoinDao _sortMenuItemWithSortParameterJoinDao;

  private volatile SortParameterDao _sortParameterDao;

  private volatile SosDao _sosDao;

  private volatile StaticContentGridDao _staticContentGridDao;

  private volatile StaticContentGridWithMarketingSegmentJoinDao _staticContentGridWithMarketingSegmentJoinDao;

  private volatile StaticContentGridAndProductJoinDao _staticContentGridAndProductJoinDao;

  private volatile StaticContentGridAndStoryJoinDao _staticContentGridAndStoryJoinDao;

  private volatile StaticContentPageDao _staticContentPageDao;

  private volatile StaticContentPageWithMarketingSegmentJoinDao _staticContentPageWithMarketingSegmentJoinDao;

  private volatile StaticContentPageAndAssetJoinDao _staticContentPageAndAssetJoinDao;

  private volatile StaticContentPageAndHeroAssetJoinDao _staticContentPageAndHeroAssetJoinDao;

  private volatile StationDao _stationDao;

  private volatile StatusDao _statusDao;

  /**
   * This accessor sets the pattern repeated for every DAO in this class. An unlocked read, then a
   * lock, a second read and a single assignment, guarantee exactly one instance per database
   * object.
   */
  @Override
  public ShopMenuGridWithUiMenuItemJoinDao shopMenuGridWithUiMenuItemJoinDao() {
    // This is the fast path. Once the DAO exists, calls return it without taking the lock, so only
    // the first calls pay for synchronization.
    if (_shopMenuGridWithUiMenuItemJoinDao != null) {
      return _shopMenuGridWithUiMenuItemJoinDao;
    } else {
      // All accessors lock the same monitor, this database object. So first-time creation of two
      // different DAOs on two threads runs one after the other. Any other code that synchronizes
      // on this database also contends with DAO creation. Java monitors are reentrant, so a DAO
      // constructor that calls another accessor on the same thread does not deadlock.
      synchronized(this) {
        // The second null check is needed because a thread may have waited on the lock while
        // another thread created the DAO. Without it, the waiting thread would build a second
        // instance and overwrite the first. Callers that already hold the first instance would
        // then use a different object from later callers.
        if(_shopMenuGridWithUiMenuItemJoinDao == null) {
          // The DAO gets this database as its constructor argument. Each database object therefore
          // owns its own DAO set, and DAOs are never shared between two database objects.
          _shopMenuGridWithUiMenuItemJoinDao = new ShopMenuGridWithUiMenuItemJoinDao_Impl(this);
        }
        // This returns the field as read under the lock, which is non-null at this point whichever
        // thread created it.
        return _shopMenuGridWithUiMenuItemJoinDao;
      }
    }
  }

  @Override
  public ShopMenuGridWithMarketingSegmentJoinDao shopMenuGridWithMarketingSegmentJoinDao() {
    if (_shopMenuGridWithMarketingSegmentJoinDao != null) {
      return _shopMenuGridWithMarketingSegmentJoinDao;
    } else {
      synchronized(this) {
        if(_shopMenuGridWithMarketingSegmentJoinDao == null) {
          _shopMenuGridWithMarketingSegmentJoinDao = new ShopMenuGridWithMarketingSegmentJoinDao_Impl(this);
        }
        return _shopMenuGridWithMarketingSegmentJoinDao;
      }
    }
  }

  @Override
  public SkiResortGridDao skiResortGridDao() {
    if (_skiResortGridDao != null) {
      return _skiResortGridDao;
    } else {
      synchronized(this) {
        if(_skiResortGridDao == null) {
          _skiResortGridDao = new SkiResortGridDao_Impl(this);
        }
        return _skiResortGridDao;
      }
    }
  }

  @Override
  public SkiResortGridWithDynamicContentJoinDao skiResortGridWithDynamicContentJoinDao() {
    if (_skiResortGridWithDynamicContentJoinDao != null) {
      return _skiResortGridWithDynamicContentJoinDao;
    } else {
      synchronized(this) {
        if(_skiResortGridWithDynamicContentJoinDao == null) {
          _skiResortGridWithDynamicContentJoinDao = new SkiResortGridWithDynamicContentJoinDao_Impl(this);
        }
        return _skiResortGridWithDynamicContentJoinDao;
      }
    }
  }

  /**
   * The method name says "Region" while the field and type say "Regions". The name must match the
   * abstract method it overrides in ContentDatabase, so renaming it here alone breaks the
   * override.
   */
  @Override
  public SkiResortGridWithRegionsJoinDao skiResortGridWithRegionJoinDao() {
    if (_skiResortGridWithRegionsJoinDao != null) {
      return _skiResortGridWithRegionsJoinDao;
    } else {
      synchronized(this) {
        if(_skiResortGridWithRegionsJoinDao == null) {
          _skiResortGridWithRegionsJoinDao = new SkiResortGridWithRegionsJoinDao_Impl(this);
        }
        return _skiResortGridWithRegionsJoinDao;
      }
    }
  }

  @Override
  public SkiResortGridWithContentCategoriesJoinDao skiResortGridWithContentCategoriesJoinDao() {
    if (_skiResortGridWithContentCategoriesJoinDao != null) {
      return _skiResortGridWithContentCategoriesJoinDao;
    } else {
      synchronized(this) {
        if(_skiResortGridWithContentCategoriesJoinDao == null) {
          _skiResortGridWithContentCategoriesJoinDao = new SkiResortGridWithContentCategoriesJoinDao_Impl(this);
        }
        return _skiResortGridWithContentCategoriesJoinDao;
      }
    }
  }

  @Override
  public SkiResortGridWithFilterTagsJoinDao skiResortGridWithFilterTagsJoinDao() {
    if (_skiResortGridWithFilterTagsJoinDao != null) {
      return _skiResortGridWithFilterTagsJoinDao;
    } else {
      synchronized(this) {
        if(_skiResortGridWithFilterTagsJoinDao == null) {
          _skiResortGridWithFilterTagsJoinDao = new SkiResortGridWithFilterTagsJoinDao_Impl(this);
        }
        return _skiResortGridWithFilterTagsJoinDao;
      }
    }
  }

  /**
   * The return type has the longest name, so the parameter list wraps onto the next line. The
   * method still takes no arguments and follows the same single-instance rule as the others.
   */
  @Override
  public SkiResortGridWithUserTargetedContentSegmentsJoinDao skiResortGridWithUserTargetedContentSegmentsJoinDao(
      ) {
    if (_skiResortGridWithUserTargetedContentSegmentsJoinDao != null) {
      return _skiResortGridWithUserTargetedContentSegmentsJoinDao;
    } else {
      synchronized(this) {
        if(_skiResortGridWithUserTargetedContentSegmentsJoinDao == null) {
          _skiResortGridWithUserTargetedContentSegmentsJoinDao = new SkiResortGridWithUserTargetedContentSegmentsJoinDao_Impl(this);
        }
        return _skiResortGridWithUserTargetedContentSegmentsJoinDao;
      }
    }
  }

  /**
   * SlideDao and SliderDao are distinct types with distinct fields. Mixing up the two
   * near-identical names would hand callers the wrong DAO with no compile error only where both
   * types fit.
   */
  @Override
  public SlideDao slideDao() {
    if (_slideDao != null) {
      return _slideDao;
    } else {
      synchronized(this) {
        if(_slideDao == null) {
          _slideDao = new SlideDao_Impl(this);
        }
        return _slideDao;
      }
    }
  }

  @Override
  public SliderDao sliderDao() {
    if (_sliderDao != null) {
      return _sliderDao;
    } else {
      synchronized(this) {
        if(_sliderDao == null) {
          _sliderDao = new SliderDao_Impl(this);
        }
        return _sliderDao;
      }
    }
  }

  @Override
  public SliderWithSlideJoinDao sliderWithSlideJoinDao() {
    if (_sliderWithSlideJoinDao != null) {
      return _sliderWithSlideJoinDao;
    } else {
      synchronized(this) {
        if(_sliderWithSlideJoinDao == null) {
          _sliderWithSlideJoinDao = new SliderWithSlideJoinDao_Impl(this);
        }
        return _sliderWithSlideJoinDao;
      }
    }
  }

  @Override
  public SliderWithMarketingSegmentJoinDao sliderWithMarketingSegmentJoinDao() {
    if (_sliderWithMarketingSegmentJoinDao != null) {
      return _sliderWithMarketingSegmentJoinDao;
    } else {
      synchronized(this) {
        if(_sliderWithMarketingSegmentJoinDao == null) {
          _sliderWithMarketingSegmentJoinDao = new SliderWithMarketingSegmentJoinDao_Impl(this);
        }
        return _sliderWithMarketingSegmentJoinDao;
      }
    }
  }

  @Override
  public SlopeDao slopeDao() {
    if (_slopeDao != null) {
      return _slopeDao;
    } else {
      synchronized(this) {
        if(_slopeDao == null) {
          _slopeDao = new SlopeDao_Impl(this);
        }
        return _slopeDao;
      }
    }
  }

  @Override
  public SlopeMapDao slopeMapDao() {
    if (_slopeMapDao != null) {
      return _slopeMapDao;
    } else {
      synchronized(this) {
        if(_slopeMapDao == null) {
          _slopeMapDao = new SlopeMapDao_Impl(this);
        }
        return _slopeMapDao;
      }
    }
  }

  @Override
  public SortMenuItemDao sortMenuItemDao() {
    if (_sortMenuItemDao != null) {
      return _sortMenuItemDao;
    } else {
      synchronized(this) {
        if(_sortMenuItemDao == null) {
          _sortMenuItemDao = new SortMenuItemDao_Impl(this);
        }
        return _sortMenuItemDao;
      }
    }
  }

  @Override
  public SortMenuItemWithSortParameterJoinDao sortMenuItemWithSortParameterJoinDao() {
    if (_sortMenuItemWithSortParameterJoinDao != null) {
      return _sortMenuItemWithSortParameterJoinDao;
    } else {
      synchronized(this) {
        if(_sortMenuItemWithSortParameterJoinDao == null) {
          _sortMenuItemWithSortParameterJoinDao = new SortMenuItemWithSortParameterJoinDao_Impl(this);
        }
        return _sortMenuItemWithSortParameterJoinDao;
      }
    }
  }

  @Override
  public SortParameterDao sortParameterDao() {
    if (_sortParameterDao != null) {
      return _sortParameterDao;
    } else {
      synchronized(this) {
        if(_sortParameterDao == null) {
          _sortParameterDao = new SortParameterDao_Impl(this);
        }
        return _sortParameterDao;
      }
    }
  }

  @Override
  public SosDao sosDao() {
    if (_sosDao != null) {
      return _sosDao;
    } else {
      synchronized(this) {
        if(_sosDao == null) {
          _sosDao = new SosDao_Impl(this);
        }
        return _sosDao;
      }
    }
  }

  @Override
  public StaticContentGridDao staticContentGridDao() {
    if (_staticContentGridDao != null) {
      return _staticContentGridDao;
    } else {
      synchronized(this) {
        if(_staticContentGridDao == null) {
          _staticContentGridDao = new StaticContentGridDao_Impl(this);
        }
        return _staticContentGridDao;
      }
    }
  }

  /**
   * This follows the same single-instance rule. It is kept separate from
   * staticContentPageWithMarketingSegmentJoinDao, which returns a different type backed by its own
   * field.
   */
  @Override
  public StaticContentGridWithMarketingSegmentJoinDao staticContentGridWithMarketingSegmentJoinDao(
      ) {
    if (_staticContentGridWithMarketingSegmentJoinDao != null) {
      return _staticContentGridWithMarketingSegmentJoinDao;
    } else {
      synchronized(this) {
        if(_staticContentGridWithMarketingSegmentJoinDao == null) {
          _staticContentGridWithMarketingSegmentJoinDao = new StaticContentGridWithMarketingSegmentJoinDao_Impl(this);
        }
        return _staticContentGridWithMarketingSegmentJoinDao;
      }
    }
  }

  @Override
  public StaticContentGridAndProductJoinDao staticContentGridAndProductJoinDao() {
    if (_staticContentGridAndProductJoinDao != null) {
      return _staticContentGridAndProductJoinDao;
    } else {
      synchronized(this) {
        if(_staticContentGridAndProductJoinDao == null) {
          _staticContentGridAndProductJoinDao = new StaticContentGridAndProductJoinDao_Impl(this);
        }
        return _staticContentGridAndProductJoinDao;
      }
    }
  }

  /**
   * The name staticContentGridJoinStoryDao is fixed by the overridden method, not by the
   * StaticContentGridAndStoryJoinDao type it returns. Callers must use this name.
   */
  @Override
  public StaticContentGridAndStoryJoinDao staticContentGridJoinStoryDao() {
    if (_staticContentGridAndStoryJoinDao != null) {
      return _staticContentGridAndStoryJoinDao;
    } else {
      synchronized(this) {
        if(_staticContentGridAndStoryJoinDao == null) {
          _staticContentGridAndStoryJoinDao = new StaticContentGridAndStoryJoinDao_Impl(this);
        }
        return _staticContentGridAndStoryJoinDao;
      }
    }
  }

  @Override
  public StaticContentPageDao staticContentPageDao() {
    if (_staticContentPageDao != null) {
      return _staticContentPageDao;
    } else {
      synchronized(this) {
        if(_staticContentPageDao == null) {
          _staticContentPageDao = new StaticContentPageDao_Impl(this);
        }
        return _staticContentPageDao;
      }
    }
  }

  @Override
  public StaticContentPageWithMarketingSegmentJoinDao staticContentPageWithMarketingSegmentJoinDao(
      ) {
    if (_staticContentPageWithMarketingSegmentJoinDao != null) {
      return _staticContentPageWithMarketingSegmentJoinDao;
    } else {
      synchronized(this) {
        if(_staticContentPageWithMarketingSegmentJoinDao == null) {
          _staticContentPageWithMarketingSegmentJoinDao = new StaticContentPageWithMarketingSegmentJoinDao_Impl(this);
        }
        return _staticContentPageWithMarketingSegmentJoinDao;
      }
    }
  }

  /**
   * The name staticContentPageJoinAssetDao is fixed by the overridden method and differs from the
   * StaticContentPageAndAssetJoinDao type. Don't confuse it with
   * staticContentPageAndHeroAssetJoinDao, which returns a separate DAO type.
   */
  @Override
  public StaticContentPageAndAssetJoinDao staticContentPageJoinAssetDao() {
    if (_staticContentPageAndAssetJoinDao != null) {
      return _staticContentPageAndAssetJoinDao;
    } else {
      synchronized(this) {
        if(_staticContentPageAndAssetJoinDao == null) {
          _staticContentPageAndAssetJoinDao = new StaticContentPageAndAssetJoinDao_Impl(this);
        }
        return _staticContentPageAndAssetJoinDao;
      }
    }
  }

  @Override
  public StaticContentPageAndHeroAssetJoinDao staticContentPageAndHeroAssetJoinDao() {
    if (_staticContentPageAndHeroAssetJoinDao != null) {
      return _staticContentPageAndHeroAssetJoinDao;
    } else {
      synchronized(this) {
        if(_staticContentPageAndHeroAssetJoinDao == null) {
          _staticContentPageAndHeroAssetJoinDao = new StaticContentPageAndHeroAssetJoinDao_Impl(this);
        }
        return _staticContentPageAndHeroAssetJoinDao;
      }
    }
  }

  @Override
  public StationDao stationDao() {
    if (_stationDao != null) {
      return _stationDao;
    } else {
      synchronized(this) {
        if(_stationDao == null) {
          _stationDao = new StationDao_Impl(this);
        }
        return _stationDao;
      }
    }
  }

  /**
   * The last accessor follows the same rule. Its DAO is created only on first use, so a database
   * object that never calls it never builds a StatusDao_Impl.
   */
  @Override
  public StatusDao statusDao() {
    if (_statusDao != null) {
      return _statusDao;
    } else {
      synchronized(this) {
        if(_statusDao == null) {
          _statusDao = new StatusDao_Impl(this);
        }
        return _statusDao;
      }
    }
  }
}

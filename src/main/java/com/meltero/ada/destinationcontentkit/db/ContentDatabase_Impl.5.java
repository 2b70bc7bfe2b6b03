package com.meltero.ada.destinationcontentkit.db;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import com.meltero.ada.destinationcontentkit.dao.AccessibilityInformationDao;
import com.meltero.ada.destinationcontentkit.dao.AccessibilityInformationDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.AccordionDao;
import com.meltero.ada.destinationcontentkit.dao.AccordionDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.AccordionItemDao;
import com.meltero.ada.destinationcontentkit.dao.AccordionItemDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.AccordionWithAccordionItemJoinDao;
import com.meltero.ada.destinationcontentkit.dao.AccordionWithAccordionItemJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.AccordionWithMarketingSegmentJoinDao;
import com.meltero.ada.destinationcontentkit.dao.AccordionWithMarketingSegmentJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.AddressDao;
import com.meltero.ada.destinationcontentkit.dao.AddressDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.AdventureGridDao;
import com.meltero.ada.destinationcontentkit.dao.AdventureGridDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.AdventureGridWithContentCategoriesJoinDao;
import com.meltero.ada.destinationcontentkit.dao.AdventureGridWithContentCategoriesJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.AdventureGridWithDynamicContentJoinDao;
import com.meltero.ada.destinationcontentkit.dao.AdventureGridWithDynamicContentJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.AdventureGridWithFilterTagsJoinDao;
import com.meltero.ada.destinationcontentkit.dao.AdventureGridWithFilterTagsJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.AdventureGridWithRegionsJoinDao;
import com.meltero.ada.destinationcontentkit.dao.AdventureGridWithRegionsJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.AdventureGridWithUserTargetedContentSegmentsJoinDao;
import com.meltero.ada.destinationcontentkit.dao.AdventureGridWithUserTargetedContentSegmentsJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.AdventureTagDao;
import com.meltero.ada.destinationcontentkit.dao.AdventureTagDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.AlertBarDao;
import com.meltero.ada.destinationcontentkit.dao.AlertBarDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ApplicationDao;
import com.meltero.ada.destinationcontentkit.dao.ApplicationDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.AssetDao;
import com.meltero.ada.destinationcontentkit.dao.AssetDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.BannerDao;
import com.meltero.ada.destinationcontentkit.dao.BannerDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.BannerWithMarketingSegmentJoinDao;
import com.meltero.ada.destinationcontentkit.dao.BannerWithMarketingSegmentJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.BannerWithRegionJoinDao;
import com.meltero.ada.destinationcontentkit.dao.BannerWithRegionJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.BannerWithStoryCategoryJoinDao;
import com.meltero.ada.destinationcontentkit.dao.BannerWithStoryCategoryJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.BestTimeDao;
import com.meltero.ada.destinationcontentkit.dao.BestTimeDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.BusinessHoursDao;
import com.meltero.ada.destinationcontentkit.dao.BusinessHoursDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.BusinessHoursTimeDao;
import com.meltero.ada.destinationcontentkit.dao.BusinessHoursTimeDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.BusinessHoursWithBusinessHoursTimeJoinDao;
import com.meltero.ada.destinationcontentkit.dao.BusinessHoursWithBusinessHoursTimeJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.CallToActionButtonDao;
import com.meltero.ada.destinationcontentkit.dao.CallToActionButtonDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.CallToActionButtonWithMarketingSegmentJoinDao;
import com.meltero.ada.destinationcontentkit.dao.CallToActionButtonWithMarketingSegmentJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.CategoryDao;
import com.meltero.ada.destinationcontentkit.dao.CategoryDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.CategoryGridDao;
import com.meltero.ada.destinationcontentkit.dao.CategoryGridDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.CategoryGridWithMarketingSegmentJoinDao;
import com.meltero.ada.destinationcontentkit.dao.CategoryGridWithMarketingSegmentJoinDao_Impl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Generated database implementation. Holds the cached DAO fields and the accessors that
 * create each DAO on first use, plus the auto-migration hooks.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContentDatabase_Impl extends ContentDatabase {
  // Every DAO field here is volatile because the accessors read it without holding the lock. Under
  // the Java memory model, volatile ensures that a thread seeing a non-null reference also sees
  // the finished constructor writes, so no caller gets a half-built DAO. Each field starts as
  // null, is set at most once by its accessor, and is never cleared by this class. A new DAO type
  // needs both a volatile field and an accessor that follows the same pattern.
  private volatile AccessibilityInformationDao _accessibilityInformationDao;

  private volatile AccordionDao _accordionDao;

  private volatile AccordionItemDao _accordionItemDao;

  private volatile AccordionWithAccordionItemJoinDao _accordionWithAccordionItemJoinDao;

  private volatile AccordionWithMarketingSegmentJoinDao _accordionWithMarketingSegmentJoinDao;

  private volatile AddressDao _addressDao;

  private volatile AdventureGridDao _adventureGridDao;

  private volatile AdventureGridWithContentCategoriesJoinDao _adventureGridWithContentCategoriesJoinDao;

  private volatile AdventureGridWithDynamicContentJoinDao _adventureGridWithDynamicContentJoinDao;

  private volatile AdventureGridWithFilterTagsJoinDao _adventureGridWithFilterTagsJoinDao;

  private volatile AdventureGridWithRegionsJoinDao _adventureGridWithRegionsJoinDao;

  private volatile AdventureGridWithUserTargetedContentSegmentsJoinDao _adventureGridWithUserTargetedContentSegmentsJoinDao;

  private volatile AdventureTagDao _adventureTagDao;

  private volatile AlertBarDao _alertBarDao;

  private volatile ApplicationDao _applicationDao;

  private volatile AssetDao _assetDao;

  private volatile BannerDao _bannerDao;

  private volatile BannerWithMarketingSegmentJoinDao _bannerWithMarketingSegmentJoinDao;

  private volatile BannerWithRegionJoinDao _bannerWithRegionJoinDao;

  private volatile BannerWithStoryCategoryJoinDao _bannerWithStoryCategoryJoinDao;

  private volatile BestTimeDao _bestTimeDao;

  private volatile BusinessHoursDao _businessHoursDao;

  private volatile BusinessHoursTimeDao _businessHoursTimeDao;

  private volatile BusinessHoursWithBusinessHoursTimeJoinDao _businessHoursWithBusinessHoursTimeJoinDao;

  private volatile CallToActionButtonDao _callToActionButtonDao;

  private volatile CallToActionButtonWithMarketingSegmentJoinDao _callToActionButtonWithMarketingSegmentJoinDao;

  private volatile CategoryDao _categoryDao;

  private volatile CategoryGridDao _categoryGridDao;

  private volatile CategoryGridWithMarketingSegmentJoinDao _categoryGridWithMarketingSegmentJoinDao;

  // Returns an empty set, so this database declares no auto-migration spec classes. A fresh set is
  // built on every call, so a caller that changes the returned set does not affect later calls.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  // The map argument is never read, and the result is always a new, empty list. No auto-migration
  // is registered here for any schema version step.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<>();
  }

  // Every accessor below uses the same double-checked pattern. It creates at most one DAO per type
  // for each database instance, on the first call. Every later call, from any thread, returns that
  // same object.
  @Override
  public AccessibilityInformationDao accessibilityInformationDao() {
    // This is the fast path. Once the field is set, a call costs one volatile read and takes no
    // lock.
    if (_accessibilityInformationDao != null) {
      return _accessibilityInformationDao;
    } else {
      // All accessors lock the same monitor, which is the database instance itself. The first
      // creation of any two different DAOs is therefore serialized. Any other code that
      // synchronizes on this database also waits while a DAO is being built.
      synchronized(this) {
        // The field is checked again under the lock because two threads can both pass the outer
        // null test. Without this check, the second thread would build another instance and
        // overwrite the field. Callers could then hold two different DAO objects of the same type.
        if(_accessibilityInformationDao == null) {
          // Passing this binds the new DAO to this database instance. A different
          // ContentDatabase_Impl builds and keeps its own separate set of DAOs.
          _accessibilityInformationDao = new AccessibilityInformationDao_Impl(this);
        }
        // The field is read back while still holding the lock. The value returned is the single
        // stored instance, whichever thread created it.
        return _accessibilityInformationDao;
      }
    }
  }

  @Override
  public AddressDao addressDao() {
    if (_addressDao != null) {
      return _addressDao;
    } else {
      synchronized(this) {
        if(_addressDao == null) {
          _addressDao = new AddressDao_Impl(this);
        }
        return _addressDao;
      }
    }
  }

  @Override
  public AccordionDao accordionDao() {
    if (_accordionDao != null) {
      return _accordionDao;
    } else {
      synchronized(this) {
        if(_accordionDao == null) {
          _accordionDao = new AccordionDao_Impl(this);
        }
        return _accordionDao;
      }
    }
  }

  @Override
  public AccordionItemDao accordionItemDao() {
    if (_accordionItemDao != null) {
      return _accordionItemDao;
    } else {
      synchronized(this) {
        if(_accordionItemDao == null) {
          _accordionItemDao = new AccordionItemDao_Impl(this);
        }
        return _accordionItemDao;
      }
    }
  }

  @Override
  public AccordionWithAccordionItemJoinDao accordionWithAccordionItemJoinDao() {
    if (_accordionWithAccordionItemJoinDao != null) {
      return _accordionWithAccordionItemJoinDao;
    } else {
      synchronized(this) {
        if(_accordionWithAccordionItemJoinDao == null) {
          _accordionWithAccordionItemJoinDao = new AccordionWithAccordionItemJoinDao_Impl(this);
        }
        return _accordionWithAccordionItemJoinDao;
      }
    }
  }

  @Override
  public AccordionWithMarketingSegmentJoinDao accordionWithMarketingSegmentJoinDao() {
    if (_accordionWithMarketingSegmentJoinDao != null) {
      return _accordionWithMarketingSegmentJoinDao;
    } else {
      synchronized(this) {
        if(_accordionWithMarketingSegmentJoinDao == null) {
          _accordionWithMarketingSegmentJoinDao = new AccordionWithMarketingSegmentJoinDao_Impl(this);
        }
        return _accordionWithMarketingSegmentJoinDao;
      }
    }
  }

  @Override
  public AdventureGridDao adventureGridDao() {
    if (_adventureGridDao != null) {
      return _adventureGridDao;
    } else {
      synchronized(this) {
        if(_adventureGridDao == null) {
          _adventureGridDao = new AdventureGridDao_Impl(this);
        }
        return _adventureGridDao;
      }
    }
  }

  @Override
  public AdventureGridWithDynamicContentJoinDao adventureGridWithDynamicContentJoinDao() {
    if (_adventureGridWithDynamicContentJoinDao != null) {
      return _adventureGridWithDynamicContentJoinDao;
    } else {
      synchronized(this) {
        if(_adventureGridWithDynamicContentJoinDao == null) {
          _adventureGridWithDynamicContentJoinDao = new AdventureGridWithDynamicContentJoinDao_Impl(this);
        }
        return _adventureGridWithDynamicContentJoinDao;
      }
    }
  }

  // The method name must stay as it is to match the declaration in ContentDatabase that @Override
  // requires. The field name and the DAO type do not have to follow the method name.
  @Override
  public AdventureGridWithRegionsJoinDao adventureGridWithRegionJoinDao() {
    if (_adventureGridWithRegionsJoinDao != null) {
      return _adventureGridWithRegionsJoinDao;
    } else {
      synchronized(this) {
        if(_adventureGridWithRegionsJoinDao == null) {
          _adventureGridWithRegionsJoinDao = new AdventureGridWithRegionsJoinDao_Impl(this);
        }
        return _adventureGridWithRegionsJoinDao;
      }
    }
  }

  @Override
  public AdventureGridWithContentCategoriesJoinDao adventureGridWithContentCategoriesJoinDao() {
    if (_adventureGridWithContentCategoriesJoinDao != null) {
      return _adventureGridWithContentCategoriesJoinDao;
    } else {
      synchronized(this) {
        if(_adventureGridWithContentCategoriesJoinDao == null) {
          _adventureGridWithContentCategoriesJoinDao = new AdventureGridWithContentCategoriesJoinDao_Impl(this);
        }
        return _adventureGridWithContentCategoriesJoinDao;
      }
    }
  }

  @Override
  public AdventureGridWithFilterTagsJoinDao adventureGridWithFilterTagsJoinDao() {
    if (_adventureGridWithFilterTagsJoinDao != null) {
      return _adventureGridWithFilterTagsJoinDao;
    } else {
      synchronized(this) {
        if(_adventureGridWithFilterTagsJoinDao == null) {
          _adventureGridWithFilterTagsJoinDao = new AdventureGridWithFilterTagsJoinDao_Impl(this);
        }
        return _adventureGridWithFilterTagsJoinDao;
      }
    }
  }

  // The parameter list only wraps across lines; this accessor takes no arguments, like the others.
  @Override
  public AdventureGridWithUserTargetedContentSegmentsJoinDao adventureGridWithUserTargetedContentSegmentsJoinDao(
      ) {
    if (_adventureGridWithUserTargetedContentSegmentsJoinDao != null) {
      return _adventureGridWithUserTargetedContentSegmentsJoinDao;
    } else {
      synchronized(this) {
        if(_adventureGridWithUserTargetedContentSegmentsJoinDao == null) {
          _adventureGridWithUserTargetedContentSegmentsJoinDao = new AdventureGridWithUserTargetedContentSegmentsJoinDao_Impl(this);
        }
        return _adventureGridWithUserTargetedContentSegmentsJoinDao;
      }
    }
  }

  @Override
  public AdventureTagDao adventureTagDao() {
    if (_adventureTagDao != null) {
      return _adventureTagDao;
    } else {
      synchronized(this) {
        if(_adventureTagDao == null) {
          _adventureTagDao = new AdventureTagDao_Impl(this);
        }
        return _adventureTagDao;
      }
    }
  }

  @Override
  public ApplicationDao applicationDao() {
    if (_applicationDao != null) {
      return _applicationDao;
    } else {
      synchronized(this) {
        if(_applicationDao == null) {
          _applicationDao = new ApplicationDao_Impl(this);
        }
        return _applicationDao;
      }
    }
  }

  @Override
  public AlertBarDao alertBarDao() {
    if (_alertBarDao != null) {
      return _alertBarDao;
    } else {
      synchronized(this) {
        if(_alertBarDao == null) {
          _alertBarDao = new AlertBarDao_Impl(this);
        }
        return _alertBarDao;
      }
    }
  }

  @Override
  public AssetDao assetDao() {
    if (_assetDao != null) {
      return _assetDao;
    } else {
      synchronized(this) {
        if(_assetDao == null) {
          _assetDao = new AssetDao_Impl(this);
        }
        return _assetDao;
      }
    }
  }

  @Override
  public BannerDao bannerDao() {
    if (_bannerDao != null) {
      return _bannerDao;
    } else {
      synchronized(this) {
        if(_bannerDao == null) {
          _bannerDao = new BannerDao_Impl(this);
        }
        return _bannerDao;
      }
    }
  }

  @Override
  public BannerWithMarketingSegmentJoinDao bannerWithMarketingSegmentJoinDao() {
    if (_bannerWithMarketingSegmentJoinDao != null) {
      return _bannerWithMarketingSegmentJoinDao;
    } else {
      synchronized(this) {
        if(_bannerWithMarketingSegmentJoinDao == null) {
          _bannerWithMarketingSegmentJoinDao = new BannerWithMarketingSegmentJoinDao_Impl(this);
        }
        return _bannerWithMarketingSegmentJoinDao;
      }
    }
  }

  @Override
  public BannerWithRegionJoinDao bannerWithRegionJoinDao() {
    if (_bannerWithRegionJoinDao != null) {
      return _bannerWithRegionJoinDao;
    } else {
      synchronized(this) {
        if(_bannerWithRegionJoinDao == null) {
          _bannerWithRegionJoinDao = new BannerWithRegionJoinDao_Impl(this);
        }
        return _bannerWithRegionJoinDao;
      }
    }
  }

  @Override
  public BannerWithStoryCategoryJoinDao bannerWithStoryCategoryJoinDao() {
    if (_bannerWithStoryCategoryJoinDao != null) {
      return _bannerWithStoryCategoryJoinDao;
    } else {
      synchronized(this) {
        if(_bannerWithStoryCategoryJoinDao == null) {
          _bannerWithStoryCategoryJoinDao = new BannerWithStoryCategoryJoinDao_Impl(this);
        }
        return _bannerWithStoryCategoryJoinDao;
      }
    }
  }

  @Override
  public BestTimeDao bestTimeDao() {
    if (_bestTimeDao != null) {
      return _bestTimeDao;
    } else {
      synchronized(this) {
        if(_bestTimeDao == null) {
          _bestTimeDao = new BestTimeDao_Impl(this);
        }
        return _bestTimeDao;
      }
    }
  }

  @Override
  public BusinessHoursDao businessHoursDao() {
    if (_businessHoursDao != null) {
      return _businessHoursDao;
    } else {
      synchronized(this) {
        if(_businessHoursDao == null) {
          _businessHoursDao = new BusinessHoursDao_Impl(this);
        }
        return _businessHoursDao;
      }
    }
  }

  @Override
  public BusinessHoursTimeDao businessHoursTimeDao() {
    if (_businessHoursTimeDao != null) {
      return _businessHoursTimeDao;
    } else {
      synchronized(this) {
        if(_businessHoursTimeDao == null) {
          _businessHoursTimeDao = new BusinessHoursTimeDao_Impl(this);
        }
        return _businessHoursTimeDao;
      }
    }
  }

  @Override
  public BusinessHoursWithBusinessHoursTimeJoinDao businessHoursWithBusinessHoursTimeJoinDao() {
    if (_businessHoursWithBusinessHoursTimeJoinDao != null) {
      return _businessHoursWithBusinessHoursTimeJoinDao;
    } else {
      synchronized(this) {
        if(_businessHoursWithBusinessHoursTimeJoinDao == null) {
          _businessHoursWithBusinessHoursTimeJoinDao = new BusinessHoursWithBusinessHoursTimeJoinDao_Impl(this);
        }
        return _businessHoursWithBusinessHoursTimeJoinDao;
      }
    }
  }

  @Override
  public CallToActionButtonDao callToActionButtonDao() {
    if (_callToActionButtonDao != null) {
      return _callToActionButtonDao;
    } else {
      synchronized(this) {
        if(_callToActionButtonDao == null) {
          _callToActionButtonDao = new CallToActionButtonDao_Impl(this);
        }
        return _callToActionButtonDao;
      }
    }
  }

  @Override
  public CallToActionButtonWithMarketingSegmentJoinDao callToActionButtonWithMarketingSegmentJoinDao(
      ) {
    if (_callToActionButtonWithMarketingSegmentJoinDao != null) {
      return _callToActionButtonWithMarketingSegmentJoinDao;
    } else {
      synchronized(this) {
        if(_callToActionButtonWithMarketingSegmentJoinDao == null) {
          _callToActionButtonWithMarketingSegmentJoinDao = new CallToActionButtonWithMarketingSegmentJoinDao_Impl(this);
        }
        return _callToActionButtonWithMarketingSegmentJoinDao;
      }
    }
  }

  @Override
  public CategoryDao categoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  @Override
  public CategoryGridDao categoryGridDao() {
    if (_categoryGridDao != null) {
      return _categoryGridDao;
    } else {
      synchronized(this) {
        if(_categoryGridDao == null) {
          _categoryGridDao = new CategoryGridDao_Impl(this);
        }
        return _categoryGridDao;
      }
    }
  }

  @Override
  public CategoryGridWithMarketingSegmentJoinDao categoryGridWithMarketingSegmentJoinDao() {
    if (_categoryGridWithMarketingSegmentJoinDao != null) {
      return _categoryGridWithMarketingSegmentJoinDao;
    } else {
      synchronized(this) {
        if(_categoryGridWithMarketingSegmentJoinDao == null) {
          _categoryGridWithMarketingSegmentJoinDao = new CategoryGridWithMarketingSegmentJoinDao_Impl(this);
        }
        return _categoryGridWithMarketingSegmentJoinDao;
      }
    }
  }
}

package com.meltero.ada.destinationcontentkit.db;

import com.meltero.ada.destinationcontentkit.dao.CategoryGridWithRegionJoinDao;
import com.meltero.ada.destinationcontentkit.dao.CategoryGridWithRegionJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.CategoryGridWithStoryCategoryJoinDao;
import com.meltero.ada.destinationcontentkit.dao.CategoryGridWithStoryCategoryJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ConfigGeneralDao;
import com.meltero.ada.destinationcontentkit.dao.ConfigGeneralDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ContactInfoDao;
import com.meltero.ada.destinationcontentkit.dao.ContactInfoDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ContactInfoGroupDao;
import com.meltero.ada.destinationcontentkit.dao.ContactInfoGroupDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ContactInfoGroupWithContactInfoDao;
import com.meltero.ada.destinationcontentkit.dao.ContactInfoGroupWithContactInfoDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ContactInfoTypeDao;
import com.meltero.ada.destinationcontentkit.dao.ContactInfoTypeDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ContactInfoWithAddressDao;
import com.meltero.ada.destinationcontentkit.dao.ContactInfoWithAddressDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ContentTableDao;
import com.meltero.ada.destinationcontentkit.dao.ContentTableDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ContentTableWithMarketingSegmentJoinDao;
import com.meltero.ada.destinationcontentkit.dao.ContentTableWithMarketingSegmentJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.CustomWidgetDao;
import com.meltero.ada.destinationcontentkit.dao.CustomWidgetDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.CustomWidgetWithUserTargetedContentSegmentsJoinDao;
import com.meltero.ada.destinationcontentkit.dao.CustomWidgetWithUserTargetedContentSegmentsJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.CustomerSegmentTagDao;
import com.meltero.ada.destinationcontentkit.dao.CustomerSegmentTagDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.EntryIndexDao;
import com.meltero.ada.destinationcontentkit.dao.EntryIndexDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.EventGridDao;
import com.meltero.ada.destinationcontentkit.dao.EventGridDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.EventGridWithMarketingSegmentJoinDao;
import com.meltero.ada.destinationcontentkit.dao.EventGridWithMarketingSegmentJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.EventGridWithProductCategoryDao;
import com.meltero.ada.destinationcontentkit.dao.EventGridWithProductCategoryDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.EventGridWithProductDao;
import com.meltero.ada.destinationcontentkit.dao.EventGridWithProductDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.EventGridWithRegionDao;
import com.meltero.ada.destinationcontentkit.dao.EventGridWithRegionDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.EventGridWithStoryCategoryDao;
import com.meltero.ada.destinationcontentkit.dao.EventGridWithStoryCategoryDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ExplainerDao;
import com.meltero.ada.destinationcontentkit.dao.ExplainerDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ExplainerGroupDao;
import com.meltero.ada.destinationcontentkit.dao.ExplainerGroupDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ExplainerGroupWithExplainerJoinDao;
import com.meltero.ada.destinationcontentkit.dao.ExplainerGroupWithExplainerJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ExplainerGroupWithMarketingSegmentJoinDao;
import com.meltero.ada.destinationcontentkit.dao.ExplainerGroupWithMarketingSegmentJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ExplainerWithMarketingSegmentJoinDao;
import com.meltero.ada.destinationcontentkit.dao.ExplainerWithMarketingSegmentJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ExtendedWalletDao;
import com.meltero.ada.destinationcontentkit.dao.ExtendedWalletDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ExtendedWalletWithContactInfoDao;
import com.meltero.ada.destinationcontentkit.dao.ExtendedWalletWithContactInfoDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.FaqDao;
import com.meltero.ada.destinationcontentkit.dao.FaqDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.FilterMenuDao;
import com.meltero.ada.destinationcontentkit.dao.FilterMenuDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.FilterMenuItemDao;
import com.meltero.ada.destinationcontentkit.dao.FilterMenuItemDao_Impl;

/**
 * Implementation of the content database. The data access object (DAO) accessors
 * create their instances lazily and thread-safely.
 */
public final class ContentDatabase_Impl extends ContentDatabase {
  /**
   * Every DAO field is volatile because the accessors read it outside any lock. Without volatile,
   * a thread on the unlocked fast path could see a non-null reference before the DAO constructor's
   * writes are visible to it, and so use a partly initialized object. The fields start null, and
   * in this class they only ever change once, from null to an instance. Nothing here resets them.
   */
  private volatile CategoryGridWithRegionJoinDao _categoryGridWithRegionJoinDao;

  private volatile CategoryGridWithStoryCategoryJoinDao _categoryGridWithStoryCategoryJoinDao;

  private volatile ConfigGeneralDao _configGeneralDao;

  private volatile ContactInfoDao _contactInfoDao;

  private volatile ContactInfoGroupDao _contactInfoGroupDao;

  private volatile ContactInfoGroupWithContactInfoDao _contactInfoGroupWithContactInfoDao;

  private volatile ContactInfoTypeDao _contactInfoTypeDao;

  private volatile ContactInfoWithAddressDao _contactInfoWithAddressDao;

  private volatile ContentTableDao _contentTableDao;

  private volatile ContentTableWithMarketingSegmentJoinDao _contentTableWithMarketingSegmentJoinDao;

  private volatile CustomWidgetDao _customWidgetDao;

  private volatile CustomWidgetWithUserTargetedContentSegmentsJoinDao _customWidgetWithUserTargetedContentSegmentsJoinDao;

  private volatile CustomerSegmentTagDao _customerSegmentTagDao;

  private volatile EntryIndexDao _entryIndexDao;

  private volatile EventGridDao _eventGridDao;

  private volatile EventGridWithMarketingSegmentJoinDao _eventGridWithMarketingSegmentJoinDao;

  private volatile EventGridWithProductCategoryDao _eventGridWithProductCategoryDao;

  private volatile EventGridWithProductDao _eventGridWithProductDao;

  private volatile EventGridWithRegionDao _eventGridWithRegionDao;

  private volatile EventGridWithStoryCategoryDao _eventGridWithStoryCategoryDao;

  private volatile ExplainerDao _explainerDao;

  private volatile ExplainerGroupDao _explainerGroupDao;

  private volatile ExplainerGroupWithExplainerJoinDao _explainerGroupWithExplainerJoinDao;

  private volatile ExplainerGroupWithMarketingSegmentJoinDao _explainerGroupWithMarketingSegmentJoinDao;

  private volatile ExplainerWithMarketingSegmentJoinDao _explainerWithMarketingSegmentJoinDao;

  private volatile ExtendedWalletDao _extendedWalletDao;

  private volatile ExtendedWalletWithContactInfoDao _extendedWalletWithContactInfoDao;

  private volatile FaqDao _faqDao;

  private volatile FilterMenuDao _filterMenuDao;

  private volatile FilterMenuItemDao _filterMenuItemDao;

  /**
   * Returns the one CategoryGridWithRegionJoinDao for this database and creates it on first use.
   * Later calls from any thread get the same instance for the life of the database object. The
   * method never returns null. Either the constructor completes and the field is set, or it
   * throws, the field stays null, and the next call tries again.
   */
  @Override
  public CategoryGridWithRegionJoinDao categoryGridWithRegionJoinDao() {
    // Fast path: once the field is set, callers return without taking the monitor, so a repeated
    // lookup costs only volatile reads.
    if (_categoryGridWithRegionJoinDao != null) {
      // The field is read a second time here. Because it only ever goes from null to an instance,
      // a non-null first read means this read returns the same object.
      return _categoryGridWithRegionJoinDao;
    } else {
      // The lock is the database instance itself, and every accessor in this class shares it. Two
      // threads creating different DAOs at the same moment therefore wait on each other, as does
      // any other code that synchronizes on this object. Each DAO is created only once, so this
      // contention is limited to first use.
      synchronized(this) {
        // The field is checked again under the lock because another thread may have created the
        // DAO between the unlocked check and this thread getting the monitor. Without this check,
        // two threads could each construct an instance, and callers could end up holding different
        // DAO objects for the same database.
        if(_categoryGridWithRegionJoinDao == null) {
          // The DAO receives this database, and its constructor runs while the database monitor is
          // held. It must not block waiting on another thread that needs the same monitor.
          _categoryGridWithRegionJoinDao = new CategoryGridWithRegionJoinDao_Impl(this);
        }
        // This read happens under the lock, so it returns whichever instance was stored, whether
        // this thread or another one created it.
        return _categoryGridWithRegionJoinDao;
      }
    }
  }

  /**
   * This uses the same lazy, once-per-database creation as categoryGridWithRegionJoinDao(). Any
   * new accessor needs both null checks and a volatile backing field. Keeping only the inner check
   * still works but takes the lock on every call. Keeping only the outer check allows duplicate
   * instances.
   */
  @Override
  public CategoryGridWithStoryCategoryJoinDao categoryGridWithStoryCategoryJoinDao() {
    if (_categoryGridWithStoryCategoryJoinDao != null) {
      return _categoryGridWithStoryCategoryJoinDao;
    } else {
      synchronized(this) {
        if(_categoryGridWithStoryCategoryJoinDao == null) {
          _categoryGridWithStoryCategoryJoinDao = new CategoryGridWithStoryCategoryJoinDao_Impl(this);
        }
        return _categoryGridWithStoryCategoryJoinDao;
      }
    }
  }

  @Override
  public ContactInfoDao contactInfoDao() {
    if (_contactInfoDao != null) {
      return _contactInfoDao;
    } else {
      synchronized(this) {
        if(_contactInfoDao == null) {
          _contactInfoDao = new ContactInfoDao_Impl(this);
        }
        return _contactInfoDao;
      }
    }
  }

  @Override
  public ContactInfoGroupDao contactInfoGroupDao() {
    if (_contactInfoGroupDao != null) {
      return _contactInfoGroupDao;
    } else {
      synchronized(this) {
        if(_contactInfoGroupDao == null) {
          _contactInfoGroupDao = new ContactInfoGroupDao_Impl(this);
        }
        return _contactInfoGroupDao;
      }
    }
  }

  @Override
  public ContactInfoGroupWithContactInfoDao contactInfoGroupWithContactInfoDao() {
    if (_contactInfoGroupWithContactInfoDao != null) {
      return _contactInfoGroupWithContactInfoDao;
    } else {
      synchronized(this) {
        if(_contactInfoGroupWithContactInfoDao == null) {
          _contactInfoGroupWithContactInfoDao = new ContactInfoGroupWithContactInfoDao_Impl(this);
        }
        return _contactInfoGroupWithContactInfoDao;
      }
    }
  }

  @Override
  public ContactInfoTypeDao contactInfoTypeDao() {
    if (_contactInfoTypeDao != null) {
      return _contactInfoTypeDao;
    } else {
      synchronized(this) {
        if(_contactInfoTypeDao == null) {
          _contactInfoTypeDao = new ContactInfoTypeDao_Impl(this);
        }
        return _contactInfoTypeDao;
      }
    }
  }

  @Override
  public ContactInfoWithAddressDao contactInfoWithAddressDao() {
    if (_contactInfoWithAddressDao != null) {
      return _contactInfoWithAddressDao;
    } else {
      synchronized(this) {
        if(_contactInfoWithAddressDao == null) {
          _contactInfoWithAddressDao = new ContactInfoWithAddressDao_Impl(this);
        }
        return _contactInfoWithAddressDao;
      }
    }
  }

  @Override
  public ContentTableDao contentTableDao() {
    if (_contentTableDao != null) {
      return _contentTableDao;
    } else {
      synchronized(this) {
        if(_contentTableDao == null) {
          _contentTableDao = new ContentTableDao_Impl(this);
        }
        return _contentTableDao;
      }
    }
  }

  @Override
  public ContentTableWithMarketingSegmentJoinDao contentTableWithMarketingSegmentJoinDao(
      ) {
    if (_contentTableWithMarketingSegmentJoinDao != null) {
      return _contentTableWithMarketingSegmentJoinDao;
    } else {
      synchronized(this) {
        if(_contentTableWithMarketingSegmentJoinDao == null) {
          _contentTableWithMarketingSegmentJoinDao = new ContentTableWithMarketingSegmentJoinDao_Impl(this);
        }
        return _contentTableWithMarketingSegmentJoinDao;
      }
    }
  }

  /**
   * The accessors are not in field order. Each one touches only its own field, so their order in
   * the class has no effect.
   */
  @Override
  public ConfigGeneralDao configGeneralDao() {
    if (_configGeneralDao != null) {
      return _configGeneralDao;
    } else {
      synchronized(this) {
        if(_configGeneralDao == null) {
          _configGeneralDao = new ConfigGeneralDao_Impl(this);
        }
        return _configGeneralDao;
      }
    }
  }

  @Override
  public CustomerSegmentTagDao customerSegmentTagDao() {
    if (_customerSegmentTagDao != null) {
      return _customerSegmentTagDao;
    } else {
      synchronized(this) {
        if(_customerSegmentTagDao == null) {
          _customerSegmentTagDao = new CustomerSegmentTagDao_Impl(this);
        }
        return _customerSegmentTagDao;
      }
    }
  }

  @Override
  public CustomWidgetDao customWidgetDao() {
    if (_customWidgetDao != null) {
      return _customWidgetDao;
    } else {
      synchronized(this) {
        if(_customWidgetDao == null) {
          _customWidgetDao = new CustomWidgetDao_Impl(this);
        }
        return _customWidgetDao;
      }
    }
  }

  @Override
  public CustomWidgetWithUserTargetedContentSegmentsJoinDao customWidgetWithUserTargetedContentSegmentsJoinDao(
      ) {
    if (_customWidgetWithUserTargetedContentSegmentsJoinDao != null) {
      return _customWidgetWithUserTargetedContentSegmentsJoinDao;
    } else {
      synchronized(this) {
        if(_customWidgetWithUserTargetedContentSegmentsJoinDao == null) {
          _customWidgetWithUserTargetedContentSegmentsJoinDao = new CustomWidgetWithUserTargetedContentSegmentsJoinDao_Impl(this);
        }
        return _customWidgetWithUserTargetedContentSegmentsJoinDao;
      }
    }
  }

  @Override
  public EntryIndexDao entryIndexDao() {
    if (_entryIndexDao != null) {
      return _entryIndexDao;
    } else {
      synchronized(this) {
        if(_entryIndexDao == null) {
          _entryIndexDao = new EntryIndexDao_Impl(this);
        }
        return _entryIndexDao;
      }
    }
  }

  @Override
  public EventGridDao eventGridDao() {
    if (_eventGridDao != null) {
      return _eventGridDao;
    } else {
      synchronized(this) {
        if(_eventGridDao == null) {
          _eventGridDao = new EventGridDao_Impl(this);
        }
        return _eventGridDao;
      }
    }
  }

  @Override
  public EventGridWithMarketingSegmentJoinDao eventGridWithMarketingSegmentJoinDao(
      ) {
    if (_eventGridWithMarketingSegmentJoinDao != null) {
      return _eventGridWithMarketingSegmentJoinDao;
    } else {
      synchronized(this) {
        if(_eventGridWithMarketingSegmentJoinDao == null) {
          _eventGridWithMarketingSegmentJoinDao = new EventGridWithMarketingSegmentJoinDao_Impl(this);
        }
        return _eventGridWithMarketingSegmentJoinDao;
      }
    }
  }

  @Override
  public EventGridWithProductCategoryDao eventGridWithProductCategoryDao() {
    if (_eventGridWithProductCategoryDao != null) {
      return _eventGridWithProductCategoryDao;
    } else {
      synchronized(this) {
        if(_eventGridWithProductCategoryDao == null) {
          _eventGridWithProductCategoryDao = new EventGridWithProductCategoryDao_Impl(this);
        }
        return _eventGridWithProductCategoryDao;
      }
    }
  }

  @Override
  public EventGridWithProductDao eventGridWithProductDao() {
    if (_eventGridWithProductDao != null) {
      return _eventGridWithProductDao;
    } else {
      synchronized(this) {
        if(_eventGridWithProductDao == null) {
          _eventGridWithProductDao = new EventGridWithProductDao_Impl(this);
        }
        return _eventGridWithProductDao;
      }
    }
  }

  @Override
  public EventGridWithRegionDao eventGridWithRegionDao() {
    if (_eventGridWithRegionDao != null) {
      return _eventGridWithRegionDao;
    } else {
      synchronized(this) {
        if(_eventGridWithRegionDao == null) {
          _eventGridWithRegionDao = new EventGridWithRegionDao_Impl(this);
        }
        return _eventGridWithRegionDao;
      }
    }
  }

  @Override
  public EventGridWithStoryCategoryDao eventGridWithStoryCategoryDao() {
    if (_eventGridWithStoryCategoryDao != null) {
      return _eventGridWithStoryCategoryDao;
    } else {
      synchronized(this) {
        if(_eventGridWithStoryCategoryDao == null) {
          _eventGridWithStoryCategoryDao = new EventGridWithStoryCategoryDao_Impl(this);
        }
        return _eventGridWithStoryCategoryDao;
      }
    }
  }

  @Override
  public ExplainerDao explainerDao() {
    if (_explainerDao != null) {
      return _explainerDao;
    } else {
      synchronized(this) {
        if(_explainerDao == null) {
          _explainerDao = new ExplainerDao_Impl(this);
        }
        return _explainerDao;
      }
    }
  }

  @Override
  public ExplainerWithMarketingSegmentJoinDao explainerWithMarketingSegmentJoinDao(
      ) {
    if (_explainerWithMarketingSegmentJoinDao != null) {
      return _explainerWithMarketingSegmentJoinDao;
    } else {
      synchronized(this) {
        if(_explainerWithMarketingSegmentJoinDao == null) {
          _explainerWithMarketingSegmentJoinDao = new ExplainerWithMarketingSegmentJoinDao_Impl(this);
        }
        return _explainerWithMarketingSegmentJoinDao;
      }
    }
  }

  @Override
  public ExplainerGroupDao explainerGroupDao() {
    if (_explainerGroupDao != null) {
      return _explainerGroupDao;
    } else {
      synchronized(this) {
        if(_explainerGroupDao == null) {
          _explainerGroupDao = new ExplainerGroupDao_Impl(this);
        }
        return _explainerGroupDao;
      }
    }
  }

  @Override
  public ExplainerGroupWithExplainerJoinDao explainerGroupWithExplainerJoinDao(
      ) {
    if (_explainerGroupWithExplainerJoinDao != null) {
      return _explainerGroupWithExplainerJoinDao;
    } else {
      synchronized(this) {
        if(_explainerGroupWithExplainerJoinDao == null) {
          _explainerGroupWithExplainerJoinDao = new ExplainerGroupWithExplainerJoinDao_Impl(this);
        }
        return _explainerGroupWithExplainerJoinDao;
      }
    }
  }

  @Override
  public ExplainerGroupWithMarketingSegmentJoinDao explainerGroupWithMarketingSegmentJoinDao(
      ) {
    if (_explainerGroupWithMarketingSegmentJoinDao != null) {
      return _explainerGroupWithMarketingSegmentJoinDao;
    } else {
      synchronized(this) {
        if(_explainerGroupWithMarketingSegmentJoinDao == null) {
          _explainerGroupWithMarketingSegmentJoinDao = new ExplainerGroupWithMarketingSegmentJoinDao_Impl(this);
        }
        return _explainerGroupWithMarketingSegmentJoinDao;
      }
    }
  }

  @Override
  public ExtendedWalletDao extendedWalletDao() {
    if (_extendedWalletDao != null) {
      return _extendedWalletDao;
    } else {
      synchronized(this) {
        if(_extendedWalletDao == null) {
          _extendedWalletDao = new ExtendedWalletDao_Impl(this);
        }
        return _extendedWalletDao;
      }
    }
  }

  @Override
  public ExtendedWalletWithContactInfoDao extendedWalletWithContactInfoDao() {
    if (_extendedWalletWithContactInfoDao != null) {
      return _extendedWalletWithContactInfoDao;
    } else {
      synchronized(this) {
        if(_extendedWalletWithContactInfoDao == null) {
          _extendedWalletWithContactInfoDao = new ExtendedWalletWithContactInfoDao_Impl(this);
        }
        return _extendedWalletWithContactInfoDao;
      }
    }
  }

  @Override
  public FaqDao faqDao() {
    if (_faqDao != null) {
      return _faqDao;
    } else {
      synchronized(this) {
        if(_faqDao == null) {
          _faqDao = new FaqDao_Impl(this);
        }
        return _faqDao;
      }
    }
  }

  @Override
  public FilterMenuDao filterMenuDao() {
    if (_filterMenuDao != null) {
      return _filterMenuDao;
    } else {
      synchronized(this) {
        if(_filterMenuDao == null) {
          _filterMenuDao = new FilterMenuDao_Impl(this);
        }
        return _filterMenuDao;
      }
    }
  }

  @Override
  public FilterMenuItemDao filterMenuItemDao() {
    if (_filterMenuItemDao != null) {
      return _filterMenuItemDao;
    } else {
      synchronized(this) {
        if(_filterMenuItemDao == null) {
          _filterMenuItemDao = new FilterMenuItemDao_Impl(this);
        }
        return _filterMenuItemDao;
      }
    }
  }
}

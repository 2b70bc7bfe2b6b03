package com.meltero.ada.destinationcontentkit.db;
import com.meltero.ada.destinationcontentkit.dao.ConfigDao;
import com.meltero.ada.destinationcontentkit.dao.ConfigDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.CustomerInsightDao;
import com.meltero.ada.destinationcontentkit.dao.CustomerInsightDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.CustomerInsightWithMarketingSegmentJoinDao;
import com.meltero.ada.destinationcontentkit.dao.CustomerInsightWithMarketingSegmentJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.InterestCardDao;
import com.meltero.ada.destinationcontentkit.dao.InterestCardDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.TicketAcquisitionInformationDao;
import com.meltero.ada.destinationcontentkit.dao.TicketAcquisitionInformationDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.TicketAcquisitionInformationWithAssetJoinDao;
import com.meltero.ada.destinationcontentkit.dao.TicketAcquisitionInformationWithAssetJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.TicketDao;
import com.meltero.ada.destinationcontentkit.dao.TicketDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.TicketInformationAndTicketAcquisitionInformationJoinDao;
import com.meltero.ada.destinationcontentkit.dao.TicketInformationAndTicketAcquisitionInformationJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.TicketInformationDao;
import com.meltero.ada.destinationcontentkit.dao.TicketInformationDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.TicketLinkDao;
import com.meltero.ada.destinationcontentkit.dao.TicketLinkDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.TicketLinkWithMarketingSegmentJoinDao;
import com.meltero.ada.destinationcontentkit.dao.TicketLinkWithMarketingSegmentJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.TicketWithMarketingSegmentJoinDao;
import com.meltero.ada.destinationcontentkit.dao.TicketWithMarketingSegmentJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.TicketWithProductImageAssetJoinDao;
import com.meltero.ada.destinationcontentkit.dao.TicketWithProductImageAssetJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.TicketWithTicketAcquisitionInformationJoinDao;
import com.meltero.ada.destinationcontentkit.dao.TicketWithTicketAcquisitionInformationJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.UiMenuItemWithMarketingSegmentJoinDao;
import com.meltero.ada.destinationcontentkit.dao.UiMenuItemWithMarketingSegmentJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.ValueRangeDao;
import com.meltero.ada.destinationcontentkit.dao.ValueRangeDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.WeatherDao;
import com.meltero.ada.destinationcontentkit.dao.WeatherDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.WeatherDayDao;
import com.meltero.ada.destinationcontentkit.dao.WeatherDayDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.WeatherDayWithWeatherItemDao;
import com.meltero.ada.destinationcontentkit.dao.WeatherDayWithWeatherItemDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.WeatherGroupDao;
import com.meltero.ada.destinationcontentkit.dao.WeatherGroupDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.WeatherGroupWithWeatherJoinDao;
import com.meltero.ada.destinationcontentkit.dao.WeatherGroupWithWeatherJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.WeatherInformationDao;
import com.meltero.ada.destinationcontentkit.dao.WeatherInformationDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.WeatherItemDao;
import com.meltero.ada.destinationcontentkit.dao.WeatherItemDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.WeatherWithWeatherDayJoinDao;
import com.meltero.ada.destinationcontentkit.dao.WeatherWithWeatherDayJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.WebcamDao;
import com.meltero.ada.destinationcontentkit.dao.WebcamDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.WebcamGroupAndWebcamJoinDao;
import com.meltero.ada.destinationcontentkit.dao.WebcamGroupAndWebcamJoinDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.WebcamGroupDao;
import com.meltero.ada.destinationcontentkit.dao.WebcamGroupDao_Impl;
import com.meltero.ada.destinationcontentkit.dao.YoutubeDao;
import com.meltero.ada.destinationcontentkit.dao.YoutubeDao_Impl;

// Lazily created, thread-safe accessors for the database's DAO objects.
public final class ContentDatabase_Impl extends ContentDatabase {
  /**
   * Every DAO field is volatile because the accessors below read it without holding the lock.
   * Without volatile, a thread taking the unlocked path could see a non-null reference before the
   * DAO's constructor writes are visible to it, and then use a half-built object. Dropping
   * volatile from any one field breaks that field's accessor.
   */
  private volatile UiMenuItemWithMarketingSegmentJoinDao _uiMenuItemWithMarketingSegmentJoinDao;

  private volatile ValueRangeDao _valueRangeDao;

  private volatile WeatherDao _weatherDao;

  private volatile WeatherDayDao _weatherDayDao;

  private volatile WeatherDayWithWeatherItemDao _weatherDayWithWeatherItemDao;

  private volatile WeatherGroupDao _weatherGroupDao;

  private volatile WeatherGroupWithWeatherJoinDao _weatherGroupWithWeatherJoinDao;

  private volatile WeatherInformationDao _weatherInformationDao;

  private volatile WeatherItemDao _weatherItemDao;

  private volatile WeatherWithWeatherDayJoinDao _weatherWithWeatherDayJoinDao;

  private volatile WebcamDao _webcamDao;

  private volatile WebcamGroupAndWebcamJoinDao _webcamGroupAndWebcamJoinDao;

  private volatile WebcamGroupDao _webcamGroupDao;

  private volatile YoutubeDao _youtubeDao;

  private volatile InterestCardDao _interestCardDao;

  private volatile TicketLinkDao _ticketLinkDao;

  private volatile TicketLinkWithMarketingSegmentJoinDao _ticketLinkWithMarketingSegmentJoinDao;

  private volatile TicketInformationDao _ticketInformationDao;

  private volatile TicketAcquisitionInformationDao _ticketAcquisitionInformationDao;

  private volatile TicketAcquisitionInformationWithAssetJoinDao _ticketAcquisitionInformationWithAssetJoinDao;

  private volatile TicketInformationAndTicketAcquisitionInformationJoinDao _ticketInformationAndTicketAcquisitionInformationJoinDao;

  private volatile TicketDao _ticketDao;

  private volatile TicketWithMarketingSegmentJoinDao _ticketWithMarketingSegmentJoinDao;

  private volatile TicketWithProductImageAssetJoinDao _ticketWithProductImageAssetJoinDao;

  private volatile TicketWithTicketAcquisitionInformationJoinDao _ticketWithTicketAcquisitionInformationJoinDao;

  private volatile ConfigDao _configDao;

  private volatile CustomerInsightDao _customerInsightDao;

  private volatile CustomerInsightWithMarketingSegmentJoinDao _customerInsightWithMarketingSegmentJoinDao;

  /**
   * Returns the single UiMenuItemWithMarketingSegmentJoinDao for this database and creates it on
   * the first call. Every accessor in this class follows the same double-checked locking steps, so
   * a change to one should be made to all of them.
   */
  @Override
  public UiMenuItemWithMarketingSegmentJoinDao uiMenuItemWithMarketingSegmentJoinDao() {
    // Fast path: once a field is set, nothing in this class clears it. Later calls return the same
    // instance without taking the lock.
    if (_uiMenuItemWithMarketingSegmentJoinDao != null) {
      return _uiMenuItemWithMarketingSegmentJoinDao;
    } else {
      // All accessors lock on this same database object. So the first creation of any two DAOs is
      // serialized, together with any other code that synchronizes on this instance. The lock is
      // held only while a DAO is built, not while a caller uses it.
      synchronized(this) {
        // This is checked again under the lock because two threads can both see null in the first
        // check. Only the first thread to enter builds the DAO, and the second then finds it set.
        // Without this second check, each racing thread would build and return its own instance.
        if(_uiMenuItemWithMarketingSegmentJoinDao == null) {
          // The DAO is given this database, so it belongs to this instance. A second
          // ContentDatabase_Impl gets its own separate DAOs.
          _uiMenuItemWithMarketingSegmentJoinDao = new UiMenuItemWithMarketingSegmentJoinDao_Impl(this);
        }
        // The field is read inside the lock, so the caller gets the instance stored by whichever
        // thread won the race.
        return _uiMenuItemWithMarketingSegmentJoinDao;
      }
    }
  }

  /**
   * Uses the same lazy, locked creation as uiMenuItemWithMarketingSegmentJoinDao. Repeated calls
   * return one ValueRangeDao per database instance.
   */
  @Override
  public ValueRangeDao valueRangeDao() {
    if (_valueRangeDao != null) {
      return _valueRangeDao;
    } else {
      synchronized(this) {
        if(_valueRangeDao == null) {
          _valueRangeDao = new ValueRangeDao_Impl(this);
        }
        return _valueRangeDao;
      }
    }
  }

  @Override
  public WeatherDao weatherDao() {
    if (_weatherDao != null) {
      return _weatherDao;
    } else {
      synchronized(this) {
        if(_weatherDao == null) {
          _weatherDao = new WeatherDao_Impl(this);
        }
        return _weatherDao;
      }
    }
  }

  @Override
  public WeatherDayDao weatherDayDao() {
    if (_weatherDayDao != null) {
      return _weatherDayDao;
    } else {
      synchronized(this) {
        if(_weatherDayDao == null) {
          _weatherDayDao = new WeatherDayDao_Impl(this);
        }
        return _weatherDayDao;
      }
    }
  }

  @Override
  public WeatherDayWithWeatherItemDao weatherDayWithWeatherItemDao() {
    if (_weatherDayWithWeatherItemDao != null) {
      return _weatherDayWithWeatherItemDao;
    } else {
      synchronized(this) {
        if(_weatherDayWithWeatherItemDao == null) {
          _weatherDayWithWeatherItemDao = new WeatherDayWithWeatherItemDao_Impl(this);
        }
        return _weatherDayWithWeatherItemDao;
      }
    }
  }

  @Override
  public WeatherGroupDao weatherGroupDao() {
    if (_weatherGroupDao != null) {
      return _weatherGroupDao;
    } else {
      synchronized(this) {
        if(_weatherGroupDao == null) {
          _weatherGroupDao = new WeatherGroupDao_Impl(this);
        }
        return _weatherGroupDao;
      }
    }
  }

  @Override
  public WeatherGroupWithWeatherJoinDao weatherGroupWithWeatherDao() {
    if (_weatherGroupWithWeatherJoinDao != null) {
      return _weatherGroupWithWeatherJoinDao;
    } else {
      synchronized(this) {
        if(_weatherGroupWithWeatherJoinDao == null) {
          _weatherGroupWithWeatherJoinDao = new WeatherGroupWithWeatherJoinDao_Impl(this);
        }
        return _weatherGroupWithWeatherJoinDao;
      }
    }
  }

  @Override
  public WeatherInformationDao weatherInformationDao() {
    if (_weatherInformationDao != null) {
      return _weatherInformationDao;
    } else {
      synchronized(this) {
        if(_weatherInformationDao == null) {
          _weatherInformationDao = new WeatherInformationDao_Impl(this);
        }
        return _weatherInformationDao;
      }
    }
  }

  @Override
  public WeatherItemDao weatherItemDao() {
    if (_weatherItemDao != null) {
      return _weatherItemDao;
    } else {
      synchronized(this) {
        if(_weatherItemDao == null) {
          _weatherItemDao = new WeatherItemDao_Impl(this);
        }
        return _weatherItemDao;
      }
    }
  }

  /**
   * As with weatherGroupWithWeatherDao, the name drops "Join" to match the overridden method in
   * ContentDatabase, while the type keeps it.
   */
  @Override
  public WeatherWithWeatherDayJoinDao weatherWithWeatherDayDao() {
    if (_weatherWithWeatherDayJoinDao != null) {
      return _weatherWithWeatherDayJoinDao;
    } else {
      synchronized(this) {
        if(_weatherWithWeatherDayJoinDao == null) {
          _weatherWithWeatherDayJoinDao = new WeatherWithWeatherDayJoinDao_Impl(this);
        }
        return _weatherWithWeatherDayJoinDao;
      }
    }
  }

  @Override
  public WebcamDao webcamDao() {
    if (_webcamDao != null) {
      return _webcamDao;
    } else {
      synchronized(this) {
        if(_webcamDao == null) {
          _webcamDao = new WebcamDao_Impl(this);
        }
        return _webcamDao;
      }
    }
  }

  @Override
  public WebcamGroupAndWebcamJoinDao webcamGroupAndWebcamJoinDao() {
    if (_webcamGroupAndWebcamJoinDao != null) {
      return _webcamGroupAndWebcamJoinDao;
    } else {
      synchronized(this) {
        if(_webcamGroupAndWebcamJoinDao == null) {
          _webcamGroupAndWebcamJoinDao = new WebcamGroupAndWebcamJoinDao_Impl(this);
        }
        return _webcamGroupAndWebcamJoinDao;
      }
    }
  }

  @Override
  public WebcamGroupDao webcamGroupDao() {
    if (_webcamGroupDao != null) {
      return _webcamGroupDao;
    } else {
      synchronized(this) {
        if(_webcamGroupDao == null) {
          _webcamGroupDao = new WebcamGroupDao_Impl(this);
        }
        return _webcamGroupDao;
      }
    }
  }

  @Override
  public YoutubeDao youtubeDao() {
    if (_youtubeDao != null) {
      return _youtubeDao;
    } else {
      synchronized(this) {
        if(_youtubeDao == null) {
          _youtubeDao = new YoutubeDao_Impl(this);
        }
        return _youtubeDao;
      }
    }
  }

  @Override
  public InterestCardDao interestCardDao() {
    if (_interestCardDao != null) {
      return _interestCardDao;
    } else {
      synchronized(this) {
        if(_interestCardDao == null) {
          _interestCardDao = new InterestCardDao_Impl(this);
        }
        return _interestCardDao;
      }
    }
  }

  @Override
  public TicketLinkDao ticketLinkDao() {
    if (_ticketLinkDao != null) {
      return _ticketLinkDao;
    } else {
      synchronized(this) {
        if(_ticketLinkDao == null) {
          _ticketLinkDao = new TicketLinkDao_Impl(this);
        }
        return _ticketLinkDao;
      }
    }
  }

  /**
   * The method name drops "Join" to match ContentDatabase, while the returned type keeps it.
   * Renaming must happen in both places together.
   */
  @Override
  public TicketLinkWithMarketingSegmentJoinDao ticketLinkWithMarketingSegmentDao() {
    if (_ticketLinkWithMarketingSegmentJoinDao != null) {
      return _ticketLinkWithMarketingSegmentJoinDao;
    } else {
      synchronized(this) {
        if(_ticketLinkWithMarketingSegmentJoinDao == null) {
          _ticketLinkWithMarketingSegmentJoinDao = new TicketLinkWithMarketingSegmentJoinDao_Impl(this);
        }
        return _ticketLinkWithMarketingSegmentJoinDao;
      }
    }
  }

  @Override
  public TicketInformationDao ticketInformationDao() {
    if (_ticketInformationDao != null) {
      return _ticketInformationDao;
    } else {
      synchronized(this) {
        if(_ticketInformationDao == null) {
          _ticketInformationDao = new TicketInformationDao_Impl(this);
        }
        return _ticketInformationDao;
      }
    }
  }

  @Override
  public TicketAcquisitionInformationDao ticketAcquisitionInformationDao() {
    if (_ticketAcquisitionInformationDao != null) {
      return _ticketAcquisitionInformationDao;
    } else {
      synchronized(this) {
        if(_ticketAcquisitionInformationDao == null) {
          _ticketAcquisitionInformationDao = new TicketAcquisitionInformationDao_Impl(this);
        }
        return _ticketAcquisitionInformationDao;
      }
    }
  }

  @Override
  public TicketAcquisitionInformationWithAssetJoinDao ticketAcquisitionInformationWithAssetJoinDao(
      ) {
    if (_ticketAcquisitionInformationWithAssetJoinDao != null) {
      return _ticketAcquisitionInformationWithAssetJoinDao;
    } else {
      synchronized(this) {
        if(_ticketAcquisitionInformationWithAssetJoinDao == null) {
          _ticketAcquisitionInformationWithAssetJoinDao = new TicketAcquisitionInformationWithAssetJoinDao_Impl(this);
        }
        return _ticketAcquisitionInformationWithAssetJoinDao;
      }
    }
  }

  @Override
  public TicketInformationAndTicketAcquisitionInformationJoinDao ticketInformationAndTicketAcquisitionInformationJoinDao(
      ) {
    if (_ticketInformationAndTicketAcquisitionInformationJoinDao != null) {
      return _ticketInformationAndTicketAcquisitionInformationJoinDao;
    } else {
      synchronized(this) {
        if(_ticketInformationAndTicketAcquisitionInformationJoinDao == null) {
          _ticketInformationAndTicketAcquisitionInformationJoinDao = new TicketInformationAndTicketAcquisitionInformationJoinDao_Impl(this);
        }
        return _ticketInformationAndTicketAcquisitionInformationJoinDao;
      }
    }
  }

  /**
   * ticketDao and the ticket join DAOs below are separate objects, each created on its own first
   * call. Getting one does not create the others.
   */
  @Override
  public TicketDao ticketDao() {
    if (_ticketDao != null) {
      return _ticketDao;
    } else {
      synchronized(this) {
        if(_ticketDao == null) {
          _ticketDao = new TicketDao_Impl(this);
        }
        return _ticketDao;
      }
    }
  }

  @Override
  public TicketWithMarketingSegmentJoinDao ticketWithMarketingSegmentJoinDao() {
    if (_ticketWithMarketingSegmentJoinDao != null) {
      return _ticketWithMarketingSegmentJoinDao;
    } else {
      synchronized(this) {
        if(_ticketWithMarketingSegmentJoinDao == null) {
          _ticketWithMarketingSegmentJoinDao = new TicketWithMarketingSegmentJoinDao_Impl(this);
        }
        return _ticketWithMarketingSegmentJoinDao;
      }
    }
  }

  @Override
  public TicketWithProductImageAssetJoinDao ticketWithProductImageAssetJoinDao() {
    if (_ticketWithProductImageAssetJoinDao != null) {
      return _ticketWithProductImageAssetJoinDao;
    } else {
      synchronized(this) {
        if(_ticketWithProductImageAssetJoinDao == null) {
          _ticketWithProductImageAssetJoinDao = new TicketWithProductImageAssetJoinDao_Impl(this);
        }
        return _ticketWithProductImageAssetJoinDao;
      }
    }
  }

  @Override
  public TicketWithTicketAcquisitionInformationJoinDao ticketWithTicketAcquisitionInformationJoinDao(
      ) {
    if (_ticketWithTicketAcquisitionInformationJoinDao != null) {
      return _ticketWithTicketAcquisitionInformationJoinDao;
    } else {
      synchronized(this) {
        if(_ticketWithTicketAcquisitionInformationJoinDao == null) {
          _ticketWithTicketAcquisitionInformationJoinDao = new TicketWithTicketAcquisitionInformationJoinDao_Impl(this);
        }
        return _ticketWithTicketAcquisitionInformationJoinDao;
      }
    }
  }

  /**
   * Nothing here creates configDao early. The first caller pays the construction cost while
   * holding the shared lock, which briefly blocks first-time creation of every other DAO.
   */
  @Override
  public ConfigDao configDao() {
    if (_configDao != null) {
      return _configDao;
    } else {
      synchronized(this) {
        if(_configDao == null) {
          _configDao = new ConfigDao_Impl(this);
        }
        return _configDao;
      }
    }
  }

  @Override
  public CustomerInsightDao customerInsightDao() {
    if (_customerInsightDao != null) {
      return _customerInsightDao;
    } else {
      synchronized(this) {
        if(_customerInsightDao == null) {
          _customerInsightDao = new CustomerInsightDao_Impl(this);
        }
        return _customerInsightDao;
      }
    }
  }

  @Override
  public CustomerInsightWithMarketingSegmentJoinDao customerInsightWithMarketingSegmentJoinDao() {
    if (_customerInsightWithMarketingSegmentJoinDao != null) {
      return _customerInsightWithMarketingSegmentJoinDao;
    } else {
      synchronized(this) {
        if(_customerInsightWithMarketingSegmentJoinDao == null) {
          _customerInsightWithMarketingSegmentJoinDao = new CustomerInsightWithMarketingSegmentJoinDao_Impl(this);
        }
        return _customerInsightWithMarketingSegmentJoinDao;
      }
    }
  }
}

package com.vellerex.applock.security.applocker.repository;

import com.vellerex.applock.security.applocker.data.database.callblocker.CallBlockerDao;
import com.vellerex.applock.security.applocker.data.database.callblocker.blacklist.CallBlockerEntry;
import com.vellerex.applock.security.applocker.data.database.callblocker.calllog.CallLogEntry;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Flowable;

/**
 * Blacklist and blocked-call log.
 */
public class CallBlockerRepository {
    private final CallBlockerDao callBlockerDao;

    public CallBlockerRepository(CallBlockerDao callBlockerDao) {
        this.callBlockerDao = callBlockerDao;
    }

    public Flowable<List<CallBlockerEntry>> getBlackList() {
        return callBlockerDao.getBlackList();
    }

    public Completable addToBlacklist(CallBlockerEntry entry) {
        return callBlockerDao.addToBlacklist(entry);
    }

    public Flowable<List<CallLogEntry>> getCallLogs() {
        return callBlockerDao.getCallLogs();
    }

    public Completable addToCallLog(CallLogEntry entry) {
        return callBlockerDao.addToCallLog(entry);
    }
}

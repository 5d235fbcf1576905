/*
 * Holds the lock-screen state in a LiveData that both lock activities observe. createPattern moves
 * from DRAW to CONFIRM and then to DONE or WRONG, while checkPattern goes straight to DONE or
 * WRONG. firstPattern is the only memory kept between draws. Patterns are compared as strings, and
 * DAO calls run on the io scheduler with the state set back on the main thread.
 */
package com.vellerex.applock.security.applocker.ui.lockscreen

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.vellerex.applock.security.applocker.R
import com.vellerex.applock.security.applocker.data.database.dao.PatternDao
import com.vellerex.applock.security.applocker.data.database.entities.PatternEntity
import com.vellerex.applock.security.applocker.repository.UserPreferencesRepository
import com.vellerex.applock.security.applocker.ui.BaseViewModel
import com.vellerex.applock.security.applocker.ui.background.BackgroundItem
import com.vellerex.applock.security.applocker.util.rx.RxDisposableUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Lock screen logic for both lock screens: creating a pattern (drawn twice the same, then stored)
 * and checking a drawn pattern against the stored one. Patterns are dot indices joined by "-".
 */
class LockScreenViewModel(
    private val patternDao: PatternDao,
    private val userPreferences: UserPreferencesRepository
) : BaseViewModel() {

    /**
     * WRONG means either a mismatched confirmation while creating, or a pattern that differs from
     * the stored one while checking.
     */
    enum class State { DRAW, CONFIRM, WRONG, DONE }

    /**
     * Starts at DRAW, so getTitle shows the draw title before any pattern is drawn.
     */
    private val mutableState = MutableLiveData(State.DRAW)
    /**
     * The first draw of a new pattern. It is null while a first draw is awaited, including after a
     * failed confirmation.
     */
    private var firstPattern: String? = null

    /** Set when the lock screen shows the icon of the app being unlocked; the logo then hides. */
    var avatarShown = false

    /** DONE once a new pattern is stored or the drawn one matched. */
    val state: LiveData<State> get() = mutableState

    fun isInStealthMode(): Boolean = userPreferences.isStealthMode

    fun isCatchIntrudersEnabled(): Boolean = userPreferences.isCatchIntrudersEnabled

    /** The chosen lock-screen background, or null when none was chosen. */
    fun getBackground(): BackgroundItem? = BackgroundItem.ALL.getOrNull(userPreferences.background)

    /**
     * Reads the state at call time, so the activities rebind after each state change to refresh
     * the title. DRAW and DONE both give the draw title.
     */
    fun getTitle(context: Context): String = context.getString(
        when (mutableState.value) {
            State.CONFIRM -> R.string.lock_title_confirm
            State.WRONG -> R.string.lock_title_wrong
            else -> R.string.lock_title_draw
        }
    )

    fun getLogoVisibility(): Int = if (avatarShown) View.GONE else View.VISIBLE

    /**
     * First draw: kept, asks for it again. Second draw: the same one is stored (then DONE), a
     * different one starts over from the first draw.
     */
    fun createPattern(dots: List<Int>) {
        // For dots [0, 3, 6] the string is "0-3-6". The separator keeps [1, 23] and [12, 3] apart.
        val pattern = dots.joinToString("-")
        // A local copy gives the branches a stable value, since the property is a var.
        val first = firstPattern
        when {
            first == null -> {
                firstPattern = pattern
                mutableState.value = State.CONFIRM
            }
            // The state stays CONFIRM while the save runs and becomes DONE only after it
            // completes. firstPattern is kept, so another draw in the meantime compares against it
            // again.
            first == pattern -> RxDisposableUtils.addTo(
                disposables, patternDao.savePattern(PatternEntity(pattern))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { mutableState.value = State.DONE })
            else -> {
                // Clearing it makes the next draw a new first draw. For example, 0-1-2 then 0-1-5
                // gives WRONG, and the draw after that is kept as the first.
                firstPattern = null
                mutableState.value = State.WRONG
            }
        }
    }

    /** DONE when the drawn pattern is the stored one, else WRONG. */
    fun checkPattern(dots: List<Int>) {
        val pattern = dots.joinToString("-")
        // The comparison runs on the io thread. When getPattern completes without a value,
        // toSingle(false) turns the check into WRONG.
        RxDisposableUtils.addTo(
            disposables, patternDao.getPattern()
                .map { it.pattern == pattern }
                .toSingle(false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { matches -> mutableState.value = if (matches) State.DONE else State.WRONG })
    }
}

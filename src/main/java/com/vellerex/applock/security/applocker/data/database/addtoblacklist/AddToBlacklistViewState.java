/*
 * Value wrapper around a BlockState that the LiveData emits to the dialog. Equality, hash and text
 * form depend only on the wrapped state, so two wrappers of BLOCKED compare equal.
 */
package com.vellerex.applock.security.applocker.data.database.addtoblacklist;

import java.util.Objects;

public final class AddToBlacklistViewState {
    private final BlockState blockState;

    public AddToBlacklistViewState(BlockState blockState) {
        super();
        this.blockState = blockState;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AddToBlacklistViewState) {
                AddToBlacklistViewState other = (AddToBlacklistViewState) o;
                // Objects.equals also treats two null states as a match.
                if (Objects.equals(blockState, other.blockState)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        BlockState blockState = this.blockState;
        // A null state hashes to 0, which agrees with equals treating two nulls as equal.
        return blockState != null ? blockState.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "AddToBlacklistViewState(blockState=" + blockState + ")";
    }
}

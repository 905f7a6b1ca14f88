// Stand-in for the mediation host's data collection settings: keeps the disabled keys and the
// OAID it is given (the host is not part of this project).
package com.anythink.core.common.config;

import java.util.HashSet;
import java.util.Set;

public class DataCollectionManager {
    private static final DataCollectionManager instance = new DataCollectionManager();

    public final Set<String> disabledKeys = new HashSet<>();
    public volatile String oaid;

    public static DataCollectionManager getInstance() {
        return instance;
    }

    public boolean isCollectionDisabled(String key) {
        return disabledKeys.contains(key);
    }

    public void updateOaid(String oaid) {
        this.oaid = oaid;
    }
}

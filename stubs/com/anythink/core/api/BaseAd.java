// Stand-in for the mediation host's common type of a loaded ad (the host is not part of this project).
package com.anythink.core.api;

public abstract class BaseAd {
}

// Stand-in for the Fabric crash-reporting service's kit type, which no registry serves.
package io.fabric.sdk.android;

public abstract class Kit {
}

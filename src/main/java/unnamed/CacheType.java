/*
 * Five cache kinds as enum constants, whose ordinals follow declaration order.
 */
package unnamed;

public enum CacheType {
  LOCAL,
  REMOTE,
  DATA_DISK_CACHE,
  RESOURCE_DISK_CACHE,
  MEMORY_CACHE,
}

// Stand-in for the Bukkit API: an explosion; a cancelled one does not happen.
package org.bukkit.event.entity;

import org.bukkit.event.Event;

public class EntityExplodeEvent extends Event {
}

// Stand-in for the Bukkit API: the materials a placed block can have.
package org.bukkit;

public enum Material {
	TNT, STONE, DIRT, SAND, WOOD
}

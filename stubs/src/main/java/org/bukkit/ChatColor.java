// Stand-in for the Bukkit API: the chat colours, which give their colour code when joined into a string.
package org.bukkit;

public enum ChatColor {

	GREEN('a'), GRAY('7'), RED('c'), YELLOW('e'), WHITE('f');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}
}

package com.jalmetor.parquesinfantiles.forms;

import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.java.annotations.DefinitionSchema;

/**
 * Bound by name to the "ficha-instalacion-parques" definition. Its calculation is empty and the hooks are those of
 * the form it extends.
 */
@Definition(name = "ficha-instalacion-parques")
public class FichaInstalacionParques extends
		com.jalmetor.parquesinfantiles.proxies.FichaInstalacionParques<FichaInstalacionParques.Schema> {
	@DefinitionSchema(name = "ficha-instalacion-parques")
	public static class Schema extends
			com.jalmetor.parquesinfantiles.proxies.FichaInstalacionParques.Schema {
		/**
		 * Only the schema's calculation is overridden here, emptied without a super call; the
		 * lifecycle hooks stay as the proxy defines them.
		 */
		@Override
		public void onCalculate(FichaInstalacionParques scope) {
		}
	}
}

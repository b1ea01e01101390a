package com.jalmetor.parquesinfantiles.forms;

import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.java.annotations.DefinitionSchema;

/**
 * Bound by name to the "ficha-componente-parques" definition. Its calculation is empty and the hooks are those of
 * the form it extends.
 */
@Definition(name = "ficha-componente-parques")
public class FichaComponenteParques extends
		com.jalmetor.parquesinfantiles.proxies.FichaComponenteParques<FichaComponenteParques.Schema> {
	@DefinitionSchema(name = "ficha-componente-parques")
	public static class Schema extends
			com.jalmetor.parquesinfantiles.proxies.FichaComponenteParques.Schema {
		/**
		 * Only the schema's calculation is overridden here, emptied without a super call; the
		 * lifecycle hooks stay as the proxy defines them.
		 */
		@Override
		public void onCalculate(FichaComponenteParques scope) {
		}
	}
}

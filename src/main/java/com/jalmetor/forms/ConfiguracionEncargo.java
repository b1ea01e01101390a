/*
 * Binds the configuracion-encargo definition to its proxy through the Definition and
 * DefinitionSchema annotations. The schema's onCalculate and each lifecycle hook have empty
 * bodies, so this form adds no behaviour of its own to the proxy.
 */
package com.jalmetor.forms;

import org.monet.bpi.BPIField;
import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.java.annotations.DefinitionSchema;

@Definition(name = "configuracion-encargo")
public class ConfiguracionEncargo extends
		com.jalmetor.proxies.ConfiguracionEncargo<ConfiguracionEncargo.Schema> {
	@DefinitionSchema(name = "configuracion-encargo")
	public static class Schema extends
			com.jalmetor.proxies.ConfiguracionEncargo.Schema {
		@Override
		public void onCalculate(ConfiguracionEncargo scope) {
		}
	}

	public void onCreated() {
	}

	public void onOpened() {
	}

	public void onClosed() {
	}

	public void onSaving() {
	}

	public void onSaved() {
	}

	public void onRemoved() {
	}

	public void onFieldChanged(BPIField<?> field) {
	}
}

/*
 * Binds the configuracion-incidencia definition to its proxy through the Definition and
 * DefinitionSchema annotations. The schema's onCalculate and each lifecycle hook have empty
 * bodies, so this form adds no behaviour of its own to the proxy.
 */
package com.jalmetor.forms;

import org.monet.bpi.BPIField;
import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.java.annotations.DefinitionSchema;

@Definition(name = "configuracion-incidencia")
public class ConfiguracionIncidencia extends
		com.jalmetor.proxies.ConfiguracionIncidencia<ConfiguracionIncidencia.Schema> {
	@DefinitionSchema(name = "configuracion-incidencia")
	public static class Schema extends
			com.jalmetor.proxies.ConfiguracionIncidencia.Schema {
		@Override
		public void onCalculate(ConfiguracionIncidencia scope) {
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

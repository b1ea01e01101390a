/*
 * Binds the validacion-preventivo definition to its proxy through the Definition and
 * DefinitionSchema annotations. The schema's onCalculate and each lifecycle hook are empty, so
 * this form adds no behaviour of its own to the proxy.
 */
package com.jalmetor.forms;

import org.monet.bpi.BPIField;
import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.java.annotations.DefinitionSchema;

@Definition(name = "validacion-preventivo")
public class ValidacionPreventivo extends
		com.jalmetor.proxies.ValidacionPreventivo<ValidacionPreventivo.Schema> {
	@DefinitionSchema(name = "validacion-preventivo")
	public static class Schema extends
			com.jalmetor.proxies.ValidacionPreventivo.Schema {
		@Override
		public void onCalculate(ValidacionPreventivo scope) {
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

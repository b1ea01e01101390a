/*
 * Binds the contacto definition to its proxy through its annotations. The schema's onCalculate and
 * each lifecycle hook are empty, so this form adds nothing to the proxy.
 */
package com.jalmetor.forms;

import org.monet.bpi.BPIField;
import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.java.annotations.DefinitionSchema;

@Definition(name = "contacto")
public class Contacto extends com.jalmetor.proxies.Contacto<Contacto.Schema> {

	@DefinitionSchema(name = "contacto")
	public static class Schema extends com.jalmetor.proxies.Contacto.Schema {
		@Override
		public void onCalculate(Contacto scope) {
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

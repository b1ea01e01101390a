/*
 * Binds the ficha-proveedor definition to its proxy through its annotations. The schema's
 * onCalculate and every lifecycle hook are empty, so this form adds nothing to the proxy.
 */
package com.jalmetor.forms;

import org.monet.bpi.BPIField;
import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.java.annotations.DefinitionSchema;

@Definition(name = "ficha-proveedor")
public class FichaProveedor extends
		com.jalmetor.proxies.FichaProveedor<FichaProveedor.Schema> {
	@DefinitionSchema(name = "ficha-proveedor")
	public static class Schema extends
			com.jalmetor.proxies.FichaProveedor.Schema {
		@Override
		public void onCalculate(FichaProveedor scope) {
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

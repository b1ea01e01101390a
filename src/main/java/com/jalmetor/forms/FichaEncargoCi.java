package com.jalmetor.forms;

import org.monet.bpi.BPIField;
import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.java.annotations.DefinitionSchema;

/**
 * Bound by name to the "ficha-encargo-ci" definition. The calculation and hooks are empty, so the
 * form keeps only its proxy's behaviour.
 */
@Definition(name = "ficha-encargo-ci")
public class FichaEncargoCi extends
		com.jalmetor.proxies.FichaEncargoCi<FichaEncargoCi.Schema> {
	@DefinitionSchema(name = "ficha-encargo-ci")
	public static class Schema extends
			com.jalmetor.proxies.FichaEncargoCi.Schema {
		@Override
		public void onCalculate(FichaEncargoCi scope) {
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

	/**
	 * Takes a field of any value type. The empty body means a change to any field runs nothing
	 * from this class, only whatever the proxy does.
	 */
	public void onFieldChanged(BPIField<?> field) {
	}
}

/*
 * Generic form over a GenericoPpp document type, backed by the ficha-expediente-preventivo schema.
 * Here only the nested Schema carries a definition annotation; the form class itself has none. The
 * schema's onCalculate and every lifecycle hook are empty.
 */
package com.jalmetor.forms;

import org.monet.bpi.BPIBaseNodeDocument;
import org.monet.bpi.BPIField;
import org.monet.bpi.java.annotations.DefinitionSchema;

public class FichaExpedientePreventivo<GenericoPpp extends BPIBaseNodeDocument> extends
		com.jalmetor.proxies.FichaExpedientePreventivo<FichaExpedientePreventivo.Schema, GenericoPpp> {
	@DefinitionSchema(name = "ficha-expediente-preventivo")
	public static class Schema extends com.jalmetor.proxies.FichaExpedientePreventivo.Schema {
		/**
		 * The scope is the raw form type because the GenericoPpp parameter is not fixed here.
		 */
		@Override
		public void onCalculate(final FichaExpedientePreventivo scope) {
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

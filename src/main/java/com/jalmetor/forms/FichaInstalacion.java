/*
 * Derives the label and nombre_dummys of a ficha-instalacion record from its code and name,
 * putting placeholders in place of empty values. It also sets idPadre to null. The lifecycle hooks
 * are empty.
 */
package com.jalmetor.forms;

import org.monet.bpi.BPIField;
import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.java.annotations.DefinitionSchema;

@Definition(name = "ficha-instalacion")
public class FichaInstalacion extends
		com.jalmetor.proxies.FichaInstalacion<FichaInstalacion.Schema> {
	@DefinitionSchema(name = "ficha-instalacion")
	public static class Schema extends
			com.jalmetor.proxies.FichaInstalacion.Schema {
		@Override
		public void onCalculate(FichaInstalacion scope) {

			String codigo = scope.getCodigo();
			String nombre = scope.getNombre();

			// getCodigo and getNombre must not return null, because isEmpty is called on both.
			if (codigo.isEmpty()) {
				codigo = "Sin código";
			}

			if (nombre.isEmpty()) {
				nombre = "sin nombre";
			}
			// For example, an empty code and name "Planta" give "Sin código Planta" for both label
			// and nombre_dummys.
			label = codigo + " " + nombre;
			idPadre = null;
			nombre_dummys = codigo + " " + nombre;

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

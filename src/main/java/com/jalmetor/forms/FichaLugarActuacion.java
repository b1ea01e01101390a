/*
 * Derives the label and nombre_dummys of a ficha-lugar-actuacion record from its code and name,
 * putting placeholders in place of empty values. It also sets idPadre to null. The lifecycle hooks
 * are empty.
 */
package com.jalmetor.forms;

import org.monet.bpi.BPIField;
import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.java.annotations.DefinitionSchema;

@Definition(name = "ficha-lugar-actuacion")
public class FichaLugarActuacion extends
		com.jalmetor.proxies.FichaLugarActuacion<FichaLugarActuacion.Schema> {
	@DefinitionSchema(name = "ficha-lugar-actuacion")
	public static class Schema extends
			com.jalmetor.proxies.FichaLugarActuacion.Schema {
		@Override
		public void onCalculate(FichaLugarActuacion scope) {

			String codigo = scope.getCodigo();
			String nombre = scope.getNombre();
			// getCodigo and getNombre must not return null, because isEmpty is called on both.
			if (codigo.isEmpty()) {
				codigo = "Sin código";
			}

			if (nombre.isEmpty()) {
				nombre = "sin nombre";
			}
			// For example, code L3 and an empty name give "L3 sin nombre" in both fields.
			label = codigo + " " + nombre;
			nombre_dummys = codigo + " " + nombre;

			idPadre = null;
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

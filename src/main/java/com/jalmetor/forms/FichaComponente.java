/*
 * Computes the label and parent data of a ficha-componente record. The schema's onCalculate builds
 * the label from the record's code and name. Unless the owning Componente is a prototype, it then
 * walks the owner links from Componente to its Componentes collection and then to that
 * collection's owner. When that owner is an Instalacion or a LugarActuacion, it fills idPadre,
 * nombrePadre and nombre_dummys from that owner's sheet. The lifecycle hooks are empty.
 */
package com.jalmetor.forms;

import com.jalmetor.collections.Componentes;
import com.jalmetor.containers.Componente;
import com.jalmetor.containers.Instalacion;
import com.jalmetor.containers.LugarActuacion;

import org.monet.bpi.BPIBaseNode;
import org.monet.bpi.BPIField;
import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.java.annotations.DefinitionSchema;

@Definition(name = "ficha-componente")
public class FichaComponente extends
		com.jalmetor.proxies.FichaComponente<FichaComponente.Schema> {
	@DefinitionSchema(name = "ficha-componente")
	public static class Schema extends
			com.jalmetor.proxies.FichaComponente.Schema {
		@Override
		public void onCalculate(FichaComponente scope) {

			String codigo = scope.getCodigo();
			String nombre = scope.getNombre();

			// The label is set before the prototype check, so prototypes get one too. For example,
			// code A1 and name Bomba give "A1 Bomba".
			label = codigo + " " + nombre;

			Componente<?> componente;

			// For a prototype owner the method returns here and leaves idPadre, nombrePadre and
			// nombre_dummys as they were.
			if (((Componente<?>) scope.getOwner()).isPrototype()) {
				return;
			}

			componente = (Componente<?>) scope.getOwner();

			Componentes componentes = componente.getOwner();

			BPIBaseNode<?> instalacion = componentes.getOwner();

			if (instalacion instanceof Instalacion) {
				idPadre = componentes.getOwnerId();
				String nombrefichaInstalacion = ((Instalacion) instalacion)
						.getGenericoFichaInstalacion().getNombre();
				String codigofichaInstalacion = ((Instalacion) instalacion)
						.getGenericoFichaInstalacion().getCodigo();
				nombrePadre = nombrefichaInstalacion;
				// For example, installation sheet I1 "Planta" and component A1 "Bomba" give "I1
				// Planta - A1 Bomba".
				nombre_dummys = codigofichaInstalacion + " "
						+ nombrefichaInstalacion + " - " + codigo + " "
						+ nombre;

			}

			// This repeats the derivation for a LugarActuacion owner. An owner of any other type
			// leaves the three parent fields untouched.
			if (instalacion instanceof LugarActuacion) {
				idPadre = componentes.getOwnerId();
				String nombreLugarActuacion = ((LugarActuacion) instalacion)
						.getFichaLugarActuacion().getNombre();
				String codigoLugarActuacion = ((LugarActuacion) instalacion)
						.getFichaLugarActuacion().getCodigo();
				nombrePadre = nombreLugarActuacion;
				nombre_dummys = codigoLugarActuacion + " "
						+ nombreLugarActuacion + " - " + codigo + " " + nombre;

			}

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

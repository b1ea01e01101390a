package com.jalmetor.forms;

import org.monet.bpi.BPIField;
import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.java.annotations.DefinitionSchema;
import org.monet.bpi.types.Term;

@Definition(name = "historia")
public class Historia extends com.jalmetor.proxies.Historia<Historia.Schema> {
	@DefinitionSchema(name = "historia")
	public static class Schema extends com.jalmetor.proxies.Historia.Schema {
		@Override
		public void onCalculate(Historia scope) {

			String propiedad = "";

			// Null terms are skipped. Each value is prefixed with ", ", and the first prefix is
			// removed afterwards; for example, A and B give "A, B".
			for (Term propiedades : scope.getPropiedadesField()
					.getPropiedadField().getAll()) {
				if (propiedades != null) {
					propiedad = propiedad + ", " + propiedades.getValue();
				}
			}

			if (!propiedad.equals("")) {
				propiedad = propiedad.replaceFirst(", ", "");
			}

			propiedadesTexto = propiedad;
		}
	}

	public void onCreated() {

		// A history entry always sits in a Historial owned by an Instalacion, as the owners' types
		// say. The link is saved straight away.
		getPadreField().set(
				getOwner().getOwner().toLink());
		save();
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

/*
 * Parques home desktop bound to the inicio-parques definition. Each of its six lifecycle hooks
 * (created, opened, closed, saving, saved, removed) and the schema's onCalculate has an empty
 * body, so these events do nothing at this level.
 */
package com.jalmetor.parquesinfantiles.desktops;

import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.java.annotations.DefinitionSchema;

@Definition(name = "inicio-parques")
public class InicioParques extends com.jalmetor.parquesinfantiles.proxies.InicioParques<InicioParques.Schema> {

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

	@DefinitionSchema(name = "inicio-parques")
	public static class Schema extends com.jalmetor.parquesinfantiles.proxies.InicioParques.Schema {
		@Override
		public void onCalculate(InicioParques scope) {
		}
	}
}

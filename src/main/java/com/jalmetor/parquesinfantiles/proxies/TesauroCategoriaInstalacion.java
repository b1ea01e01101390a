/*
 * Binds the tesauro.categoria-instalacion thesaurus definition to the platform thesaurus
 * implementation, adding no behaviour.
 */
package com.jalmetor.parquesinfantiles.proxies;

import org.monet.bpi.java.BPIThesaurusImpl;
import org.monet.bpi.java.annotations.Definition;

@Definition(name="tesauro.categoria-instalacion")
public class TesauroCategoriaInstalacion
    extends BPIThesaurusImpl
{
}

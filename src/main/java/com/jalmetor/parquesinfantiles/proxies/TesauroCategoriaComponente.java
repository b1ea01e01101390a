/*
 * Binds the tesauro.categoria-componente thesaurus definition to the platform thesaurus
 * implementation, adding no behaviour.
 */
package com.jalmetor.parquesinfantiles.proxies;

import org.monet.bpi.java.BPIThesaurusImpl;
import org.monet.bpi.java.annotations.Definition;

@Definition(name="tesauro.categoria-componente")
public class TesauroCategoriaComponente
    extends BPIThesaurusImpl
{
}
